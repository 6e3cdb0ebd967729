/*
 * Adapts a StateHandler to an RxJava Consumer, forwarding each accepted value unchanged to the
 * handler's invoke and ignoring any result.
 */
package app.checkout.handlers;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.reflect.KProperty;

import reactive.StateHandler;

public final class CheckoutAcceptor implements Consumer {
    public final StateHandler handler;

    public CheckoutAcceptor(StateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object p0) {
        KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
        this.handler.invoke(p0);
    }
}
