/*
 * Wraps an OverviewEventForwarder as an RxJava Consumer, so each emitted value reaches the
 * forwarder's invoke unchanged; both kinds forward the same way.
 */
package app.presentation.compose;

import kotlin.jvm.functions.Function1;

import eu.telmetix.shop.presentation.order.OrderOverviewFragment;

import kotlin.reflect.KProperty;

import io.reactivex.rxjava3.functions.Consumer;

public final class OverviewEventConsumer implements Consumer {
    public final Function1 callback;
    public final int kind;

    public OverviewEventConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        // The cast happens on every accept, so any other Function1 here fails with
        // ClassCastException when the first value arrives.
        OverviewEventForwarder forwarder = (OverviewEventForwarder) this.callback;
        switch (kind) {
            case 0:
                forwarder.invoke(value);
                return;
            default:
                KProperty<Object>[] delegates = OrderOverviewFragment.delegates;
                forwarder.invoke(value);
                return;
        }
    }
}
