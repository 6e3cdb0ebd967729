/*
 * Wraps a single caller-supplied SalesPriceAtom that is both the only bound view and the view that
 * getRoot returns.
 */
package app.views.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.atoms.salesprice.SalesPriceAtom;

public final class SalesPriceBinding implements ViewBinding {
    public final SalesPriceAtom salesPrice;

    public SalesPriceBinding(SalesPriceAtom salesPrice) {
        this.salesPrice = salesPrice;
    }

    @Override
    public final View getRoot() {
        return this.salesPrice;
    }
}
