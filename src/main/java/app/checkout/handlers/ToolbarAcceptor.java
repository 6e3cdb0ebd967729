/*
 * Adapts a ToolbarClickMapper to an RxJava Consumer, so each emitted value, whatever it is,
 * triggers the mapper's Close dispatch on the checkout fragment.
 */
package app.checkout.handlers;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.reflect.KProperty;

public final class ToolbarAcceptor implements Consumer {
    public final ToolbarClickMapper handler;

    public ToolbarAcceptor(ToolbarClickMapper toolbarClickMapper) {
        this.handler = toolbarClickMapper;
    }

    @Override
    public final void accept(Object p0) {
        KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
        this.handler.invoke(p0);
    }
}
