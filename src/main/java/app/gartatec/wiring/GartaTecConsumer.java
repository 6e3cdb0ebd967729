package app.gartatec.wiring;

import eu.telmetix.shop.presentation.gartatec.GartaTecFragment;
import eu.telmetix.shop.search.filter.FilterFragment;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Adapts a Consumer to a GartaTecActionHandler; both kinds just forward the value.
 */
public final class GartaTecConsumer implements Consumer {
    public final int kind;
    public final Function1 handler;

    public GartaTecConsumer(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        // The handler must be a GartaTecActionHandler or the cast throws on the first value.
        GartaTecActionHandler handler = (GartaTecActionHandler) this.handler;
        // Both branches behave the same; kind only selects which owning class is referenced.
        switch (kind) {
            case 0:
                {
                    KProperty<Object>[] kPropertyArr = GartaTecFragment.delegatedProperties;
                    handler.invoke(o);
                    return;
                }
            default:
                {
                    KProperty<Object>[] kPropertyArr = FilterFragment.delegatedProperties;
                    handler.invoke(o);
                    return;
                }
        }
    }
}
