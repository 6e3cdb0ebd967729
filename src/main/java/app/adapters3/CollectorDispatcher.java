/*
 * Forwards each value it receives as an RxJava Consumer to a handler chosen by kind. Kind 0 casts
 * the handler to a UiCallbackDispatcher, and any other kind casts it to a FilterStateHandler. The
 * value is passed on unchanged.
 */
package app.adapters3;

import app.adapters2.FilterStateHandler;
import app.ar.scene.UiCallbackDispatcher;

import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.search.filter.FilterFragment;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class CollectorDispatcher implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Must match the handler's runtime type, because each branch casts the handler before invoking
     * it.
     */
    public final int kind;
    public final Function1 handler;

    public CollectorDispatcher(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                UiCallbackDispatcher dispatcher = (UiCallbackDispatcher) handler;
                KProperty<Object>[] delegatedProperties = CheckoutFragment.$$delegatedProperties;
                dispatcher.invoke(o);
                break;
            default:
                FilterStateHandler filterStateHandler = (FilterStateHandler) handler;
                KProperty<Object>[] delegates = FilterFragment.$$delegatedProperties;
                filterStateHandler.invoke(o);
                break;
        }
    }
}
