/*
 * One-argument callback whose behavior is fixed by the selector given at construction: selectors
 * 0, 1 and 2 check the argument's type by casting and return Unit, and every other selector
 * returns the imageId of an AccessoryGroup argument.
 */
package app.handlers;

import kotlin.jvm.functions.Function1;

import app.product2.AccessoryGroup;

import kotlin.reflect.KProperty;
import kotlin.Unit;

import eu.telmetix.shop.presentation.checkout.CheckoutFragment;

public final class CheckoutLambda implements Function1 {
    public final int selector;

    public CheckoutLambda(int i) {
        this.selector = i;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.selector) {
            case 0: {
                androidx.compose.ui.layout.w_2.a_2 placementScope = (androidx.compose.ui.layout.w_2.a_2) obj;
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                KProperty<Object>[] propertyDelegates = CheckoutFragment.propertyDelegates;
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.ui.layout.w_2.a_2 placementScope = (androidx.compose.ui.layout.w_2.a_2) obj;
                return Unit.INSTANCE;
            }
            default:
                // Negative selectors and any above 2 land here; an argument that is not an
                // AccessoryGroup throws ClassCastException.
                return ((AccessoryGroup) obj).imageId;
        }
    }
}
