/*
 * Bridges an RxJava Consumer to an AccessoryClickHandler by passing each emitted value straight to
 * the handler's invoke, so the handler's kind decides what type each value must have.
 */
package app.renvelor;

import eu.telmetix.shop.presentation.search.accessories.AccessorySearchResultsFragment;

import kotlin.reflect.KProperty;

import io.reactivex.rxjava3.functions.Consumer;

public final class AccessoryConsumer implements Consumer {
    public final AccessoryClickHandler handler;

    public AccessoryConsumer(AccessoryClickHandler accessoryClickHandler) {
        this.handler = accessoryClickHandler;
    }

    @Override // rxfunctions.Consumer
    public final void accept(Object obj) {
        KProperty<Object>[] bindingProperties = AccessorySearchResultsFragment.bindingProperties;
        // With a kind 0 handler, each value is cast to Unit, so the stream has to emit Unit.
        this.handler.invoke(obj);
    }
}
