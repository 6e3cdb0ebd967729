/*
 * Adapts RxJava Consumer calls onto the Function1 interface: each accepted value is handed
 * unchanged to the wrapped callback, which accept always casts to ActionDispatcher. The kind value
 * chooses a branch, but every branch forwards the value the same way, so kind only matters for
 * which static field is read first.
 */
package app.presentation.compose;

import kotlin.jvm.functions.Function1;

import eu.telmetix.shop.presentation.order.OrderOverviewFragment;
import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailOverlayFragment;

import kotlin.reflect.KProperty;

import io.reactivex.rxjava3.functions.Consumer;

public final class ActionConsumer implements Consumer {
    public final Function1 callback;
    public final int kind;

    public ActionConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        // The cast runs before the switch for every kind, so building this consumer with any
        // Function1 other than an ActionDispatcher fails with ClassCastException on the first
        // emitted value, not at construction.
        ActionDispatcher dispatcher = (ActionDispatcher) this.callback;
        switch (kind) {
            case 0:
                dispatcher.invoke(value);
                return;
            case 1:
                dispatcher.invoke(value);
                return;
            case 2:
                KProperty<Object>[] bindingProperties = StoreDetailOverlayFragment.bindingProperties;
                dispatcher.invoke(value);
                return;
            default:
                KProperty<Object>[] delegates = OrderOverviewFragment.delegates;
                dispatcher.invoke(value);
                return;
        }
    }
}
