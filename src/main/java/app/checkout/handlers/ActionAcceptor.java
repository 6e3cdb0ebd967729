/*
 * Adapts a CheckoutActionMapper to an RxJava Consumer so it can subscribe to a stream; each
 * accepted value goes unchanged to the mapper's invoke, and its result is discarded.
 */
package app.checkout.handlers;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.reflect.KProperty;

public final class ActionAcceptor implements Consumer {
    public final CheckoutActionMapper handler;

    public ActionAcceptor(CheckoutActionMapper checkoutActionMapper) {
        this.handler = checkoutActionMapper;
    }

    @Override
    public final void accept(Object p0) {
        KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
        this.handler.invoke(p0);
    }
}
