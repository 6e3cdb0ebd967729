/*
 * Maps a permission-dismissed response to the singleton checkout Dismiss intent; the input is only
 * cast, so any other event type fails with ClassCastException.
 */
package app.adapters3;

import app.orders.cancel.PermissionEvent;

import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutIntent;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class CheckoutEventMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        PermissionEvent.Response.Dismissed event = (PermissionEvent.Response.Dismissed) p0;
        KProperty<Object>[] delegatedProperties = CheckoutFragment.$$delegatedProperties;
        return CheckoutIntent.Dismiss.INSTANCE;
    }
}
