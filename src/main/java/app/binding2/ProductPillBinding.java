/*
 * Pairs a product pill view with its enclosing ConstraintLayout; getRoot returns the layout, and
 * the pill is read from its own field.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.shop.producthub.presentation.articles.components.ProductPill;

public final class ProductPillBinding implements ViewBinding {
    
    public final ConstraintLayout rootLayout;

    public final ProductPill pill;

    public ProductPillBinding(final ConstraintLayout constraintLayout, final ProductPill productPill) {
        rootLayout = constraintLayout;
        pill = productPill;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    
}
