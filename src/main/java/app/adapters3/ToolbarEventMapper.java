/*
 * A stateless function chosen by kind: kind 0 maps a toolbar close intent to the shared checkout
 * retry intent without reading it, and any other kind returns the input cast to Long, so null
 * passes through and a non-Long throws ClassCastException.
 */
package app.adapters3;

import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent;
import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutIntent;

public final class ToolbarEventMapper implements oj1.l_2 {
    public final /* synthetic */ int kind;

    public /* synthetic */ ToolbarEventMapper(int function1) {
        kind = function1;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                ToolbarIntent.CloseIntent closeIntent = (ToolbarIntent.CloseIntent) obj;
                kotlin.reflect.KProperty<Object>[] delegates = CheckoutFragment.propertyDelegates;
                return CheckoutIntent.Retry.instance;
            default:
                return (Long) obj;
        }
    }
}
