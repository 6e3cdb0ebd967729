/*
 * Function1 that ignores its input, dispatches the Close intent through the checkout fragment it
 * was built with, and returns Unit. ToolbarAcceptor invokes it once for each value it accepts.
 */
package app.checkout.handlers;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import intents.CheckoutMviIntent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

public final class ToolbarClickMapper implements Function1 {
    public final CheckoutMviFragment fragment;

    public ToolbarClickMapper(CheckoutMviFragment checkoutMviFragment) {
        this.fragment = checkoutMviFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
        CheckoutMviIntent.Close close = CheckoutMviIntent.Close.INSTANCE;
        this.fragment.dispatchIntent(close);
        return Unit.INSTANCE;
    }
}
