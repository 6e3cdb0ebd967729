/*
 * A Function1 whose kind 0 converts PropertyTypes back into a SelectionState and whose other kinds
 * map any cancel state to a checkout Close intent.
 */
package app.callbacks3;

import kotlin.jvm.functions.Function1;
import app.orders.cancel.CancelOrderContract;
import kotlin.reflect.KProperty;
import app.selection.SelectionState;
import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutIntent;

public final class ReverseModelMapper implements Function1 {
    public final int kind;

    public ReverseModelMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cancel state is cast but not read, so every cancel state produces Close, while a
        // non-cancel argument fails the cast.
        if (this.kind != 0) {
            CancelOrderContract.CancelState cancelState = (CancelOrderContract.CancelState) obj;
            KProperty<Object>[] kPropertyArr = CheckoutFragment.$$delegatedProperties;
            return CheckoutIntent.Close.INSTANCE;
        }
        PropertyTypes propertyTypes = (PropertyTypes) obj;
        // Inverse of ModelMapper kind 0, with the same four fields in the same order.
        return new SelectionState(propertyTypes.first, propertyTypes.second, propertyTypes.third, propertyTypes.fourth);
    }
}
