/*
 * Adapts a CheckoutEventMapper to an RxJava Consumer, forwarding each value unchanged. With a kind
 * 0 mapper, this turns each CheckoutIntent into a CheckoutMviIntent dispatched on the fragment.
 */
package app.checkout.handlers;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.reflect.KProperty;

public final class ViewModelAcceptor implements Consumer {
    public final CheckoutEventMapper handler;

    public ViewModelAcceptor(CheckoutEventMapper checkoutEventMapper) {
        this.handler = checkoutEventMapper;
    }

    @Override
    public final void accept(Object p0) {
        KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
        this.handler.invoke(p0);
    }
}
