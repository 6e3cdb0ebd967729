/*
 * Holds one caller-supplied SalesPriceAtom, which getRoot returns; it has the same shape as
 * SalesPriceBinding but is a separate type.
 */
package app.views.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.atoms.salesprice.SalesPriceAtom;

public final class SalesPriceCompactBinding implements ViewBinding {
    public final SalesPriceAtom salesPrice;

    public SalesPriceCompactBinding(SalesPriceAtom salesPrice) {
        this.salesPrice = salesPrice;
    }

    @Override
    public final View getRoot() {
        return this.salesPrice;
    }
}
