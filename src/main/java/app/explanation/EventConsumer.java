/*
 * Lets an RxJava stream drive an EventDispatcher: accept hands each emitted value to the handler's
 * invoke and discards the Unit that invoke returns.
 */
package app.explanation;

import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationSheet;
import eu.telmetix.shop.presentation.search.catalog.CatalogFragment;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Adapts an EventDispatcher to Consumer; every kind just passes the value on, so the dispatcher's
 * own kind decides what happens.
 */
public final class EventConsumer implements Consumer {
    public final int kind;
    /**
     * Cast to EventDispatcher on every accept, so any other Function1 makes the first emission
     * throw ClassCastException.
     */
    public final Function1 handler;

    public EventConsumer(int a, Function1 b) {
        kind = a;
        handler = b;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                KProperty[] delegates = ExplanationSheet.delegates;
                ((EventDispatcher) handler).invoke(value);
                return;
            }

            default: {
                KProperty[] bindingProperties = CatalogFragment.bindingProperties;
                ((EventDispatcher) handler).invoke(value);
            }
        }
    }
}
