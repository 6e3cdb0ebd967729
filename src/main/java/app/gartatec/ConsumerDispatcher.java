/*
 * RxJava consumer that hands every emitted item to its handler's j method. Both kind values take
 * the same path and differ only in which fragment's static property array they read first. The
 * handler is cast to ActionHandler, so any other l_2 fails with ClassCastException on the first
 * item.
 */
package app.gartatec;

import io.reactivex.rxjava3.functions.Consumer;
import eu.telmetix.shop.presentation.gartatec.darkmode.DarkModeFragment;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewFragment;
import oj1.l_2;
import kotlin.reflect.KProperty;

public final class ConsumerDispatcher implements Consumer {
    public final int kind;
    public final l_2 handler;

    public ConsumerDispatcher(int kind, l_2 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        ActionHandler handler = (ActionHandler) this.handler;
        switch (kind) {
            case 0:
                KProperty<Object>[] propertyDelegates = DarkModeFragment.propertyDelegates;
                handler.j(o);
                return;
            default:
                KProperty<Object>[] bindingProperties = StoreOverviewFragment.bindingProperties;
                handler.j(o);
                return;
        }
    }
}
