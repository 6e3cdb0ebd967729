/*
 * Turns a click on any view into a ViewAllAccessoriesClicked intent for the AccessoriesView it was
 * built with. The intent carries the product id and product line name from that view's current
 * state.
 */
package accessories;

import android.view.View;

import eu.telmetix.shop.presentation.product.accessories.AccessoriesView;

public final class AccessoriesClickListener implements View.OnClickListener {
    public final AccessoriesView accessoriesView;

    public AccessoriesClickListener(AccessoriesView accessoriesView) {
        this.accessoriesView = accessoriesView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccessoriesView accessoriesView = this.accessoriesView;
        accessoriesView.getIntents().accept(new AccessoriesView.Intent.ViewAllAccessoriesClicked(accessoriesView.getCurrentViewState().getProductId(), accessoriesView.getCurrentViewState().getProductLineName()));
    }
}
