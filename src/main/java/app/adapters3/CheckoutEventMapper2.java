/*
 * Maps any toolbar click event to the shared checkout confirm intent, returning the same instance
 * each time; the event's contents never affect the result, but an input of another type throws
 * ClassCastException.
 */
package app.adapters3;

import app.orders.cancel.ToolbarModel;
import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutIntent;

public final class CheckoutEventMapper2 implements oj1.l_2 {
    @Override
    public final Object j(Object obj) {
        ToolbarModel.Event.ToolbarClickEvent event = (ToolbarModel.Event.ToolbarClickEvent) obj;
        kotlin.reflect.KProperty<Object>[] delegates = CheckoutFragment.propertyDelegates;
        return CheckoutIntent.Confirm.instance;
    }
}
