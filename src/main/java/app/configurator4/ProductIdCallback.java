/*
 * Turns an (index, productId) pair into an AlternativeSelection and passes it to the captured
 * selection callback. It matches the argument order that ProductIdAction uses.
 */
package app.configurator4;

import alternatives.AlternativeActions.AlternativeSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ProductIdCallback implements Function2 {
    public final Function1 $onProductSelected;

    public ProductIdCallback(final Function1 $onProductSelected) {
        this.$onProductSelected = $onProductSelected;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Unboxing fails with NullPointerException if the index is null.
        final int intValue = (Integer)o;
        final String productId = (String)o2;
        // A null id throws here, before any AlternativeSelection is built or the callback runs.
        Intrinsics.checkNotNullParameter(productId, "productId");
        final AlternativeSelection alternativeSelection = new AlternativeSelection(intValue, productId);
        this.$onProductSelected.invoke(alternativeSelection);
        return Unit.INSTANCE;
    }
}
