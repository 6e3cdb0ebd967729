/*
 * Holds two AccessoriesView references as one view binding, and the first of them is the root that
 * getRoot reports.
 */
package app.bindings;

import android.view.View;

import eu.telmetix.shop.presentation.product.accessories.AccessoriesView;

import androidx.viewbinding.ViewBinding;

public final class AccessoriesBinding implements ViewBinding {
    public final AccessoriesView accessoriesView;
    public final AccessoriesView secondAccessoriesView;

    public AccessoriesBinding(AccessoriesView accessoriesView, AccessoriesView secondAccessoriesView) {
        this.accessoriesView = accessoriesView;
        this.secondAccessoriesView = secondAccessoriesView;
    }

    @Override
    public View getRoot() {
        // Only the first view serves as the root; the second can be reached through its own field
        // alone.
        return this.accessoriesView;
    }
}
