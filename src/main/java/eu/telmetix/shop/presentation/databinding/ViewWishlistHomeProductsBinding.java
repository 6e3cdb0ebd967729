/*
 * Wraps a ConstraintLayout tree and the RecyclerView found in it by
 * view_recently_viewed_products_list. The inflate overloads inflate the layout and pass the root
 * to bind. bind finds the list and returns the binding, or throws a NullPointerException carrying
 * the id's resource name when the list is absent.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_wishlist_home_products.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ViewWishlistHomeProductsBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView viewRecentlyViewedProductsList;

    private ViewWishlistHomeProductsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView viewRecentlyViewedProductsList) {
        this.rootView = rootView;
        this.viewRecentlyViewedProductsList = viewRecentlyViewedProductsList;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewWishlistHomeProductsBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the tree is built detached, so the caller must add getRoot
        // to a container.
        return inflate(inflater, null, false);
    }

    public static ViewWishlistHomeProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_wishlist_home_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewWishlistHomeProductsBinding bind(View rootView) {
        int id;
        // Besides the return, the only way out of this block is the break, which leads to the
        // error code below with id still naming the list.
        missingId: {
            id = R.id.view_recently_viewed_products_list;
            androidx.recyclerview.widget.RecyclerView viewRecentlyViewedProductsList = ViewBindings.findChildViewById(rootView, id);
            if (viewRecentlyViewedProductsList == null) {
                break missingId;
            }

            // The root cast throws a ClassCastException unless the layout's root is a
            // ConstraintLayout.
            return new ViewWishlistHomeProductsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewRecentlyViewedProductsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
