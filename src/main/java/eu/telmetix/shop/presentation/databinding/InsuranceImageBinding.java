/*
 * Wraps insurance_image as content merged into an existing parent: inflate adds the layout's views
 * straight into that parent, and the binding's root is the parent itself, with no child
 * references.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/insurance_image.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class InsuranceImageBinding implements ViewBinding {
    private final android.view.View rootView;

    private InsuranceImageBinding(android.view.View rootView) {
        this.rootView = rootView;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static InsuranceImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent and returns parent, so its result is dropped
        // and parent is bound directly.
        inflater.inflate(R.layout.insurance_image, parent);
        return bind(parent);
    }

    public static InsuranceImageBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new InsuranceImageBinding(rootView);
    }
}
