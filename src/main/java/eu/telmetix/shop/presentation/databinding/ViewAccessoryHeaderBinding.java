/*
 * Binds view_accessory_header into an existing parent: inflate adds the layout's views to parent
 * and binds parent as root. bind then requires a placeholder view and a CompactProductReference,
 * looked up in that order.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.designsystem.components.product.productreference.CompactProductReference;
import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_accessory_header.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ViewAccessoryHeaderBinding implements ViewBinding {
    private final android.view.View rootView;

    public final android.view.View viewPlaceHolder;

    /**
     * Typed as CompactProductReference, so a view of another class under this id makes the lookup
     * throw ClassCastException.
     */
    public final CompactProductReference viewAccessoryProductReference;

    private ViewAccessoryHeaderBinding(android.view.View rootView, android.view.View viewPlaceHolder, CompactProductReference viewAccessoryProductReference) {
        this.rootView = rootView;
        this.viewPlaceHolder = viewPlaceHolder;
        this.viewAccessoryProductReference = viewAccessoryProductReference;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static ViewAccessoryHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Parent is required because the layout's views are added straight into it and it becomes
        // the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches to parent; the returned view is parent itself, so the result is dropped.
        inflater.inflate(R.layout.view_accessory_header, parent);
        return bind(parent);
    }

    public static ViewAccessoryHeaderBinding bind(View rootView) {
        int id;
        // The placeholder is checked first, so if both views are missing only view_place_holder is
        // named; the root is never cast.
        missingId: {
            id = R.id.view_place_holder;
            android.view.View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceHolder == null) {
                break missingId;
            }

            id = R.id.view_accessory_product_reference;
            CompactProductReference viewAccessoryProductReference = ViewBindings.findChildViewById(rootView, id);
            if (viewAccessoryProductReference == null) {
                break missingId;
            }

            return new ViewAccessoryHeaderBinding(rootView, viewPlaceHolder, viewAccessoryProductReference);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
