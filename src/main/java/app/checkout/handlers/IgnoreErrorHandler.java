/*
 * Function1 that accepts any value, null included, and returns Unit without acting on it. The
 * checkout link-opening branch passes it as a callback that does nothing.
 */
package app.checkout.handlers;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

public final class IgnoreErrorHandler implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
        return Unit.INSTANCE;
    }
}
