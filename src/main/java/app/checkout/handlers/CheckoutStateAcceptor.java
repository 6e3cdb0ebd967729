package app.checkout.handlers;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.reflect.KProperty;

/**
 * Rx Consumer that forwards each item to a ScreenShotHandler.
 */
public final class CheckoutStateAcceptor implements Consumer {
    public final ScreenShotHandler handler;

    public CheckoutStateAcceptor(ScreenShotHandler screenShotHandler) {
        this.handler = screenShotHandler;
    }

    @Override
    public final void accept(Object p0) {
        KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
        this.handler.invoke(p0);
    }
}
