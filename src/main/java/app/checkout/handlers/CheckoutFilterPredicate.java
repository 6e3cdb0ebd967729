/*
 * Function1 that returns a boxed Boolean, with the test chosen by kind. Kind 0 is true only for
 * sheet events that are SecondaryClicked or Dismissed. Any other kind is true only for a negative
 * Double.
 */
package app.checkout.handlers;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import sheet.SheetResult;

public final class CheckoutFilterPredicate implements Function1 {
    public final int kind;

    public CheckoutFilterPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 0:
                SheetResult.Event action = (SheetResult.Event) obj;
                KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
                return action instanceof SheetResult.Event.SecondaryClicked || action instanceof SheetResult.Event.Dismissed ? true : z;
            default:
                // Zero and NaN both give false, since neither compares below 0.0; for example,
                // -0.5 gives true.
                return ((Double) obj).doubleValue() < 0.0d ? true : z;
        }
    }
}
