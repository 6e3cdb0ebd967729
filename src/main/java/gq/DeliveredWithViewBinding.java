/*
 * Wraps the delivered-with view as a ViewBinding with no child fields. inflate adds the layout's
 * views under a required parent and makes that parent the root, while bind only rejects null and
 * wraps the view it is given.
 */
package gq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/delivered_with_view.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class DeliveredWithViewBinding implements ViewBinding {
    private final android.view.View rootView;

    public DeliveredWithViewBinding(android.view.View rootView) {
        this.rootView = rootView;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static DeliveredWithViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, LayoutInflater.inflate attaches the inflated views to parent,
        // which is why parent, not the returned view, is what bind wraps.
        inflater.inflate(R.layout.delivered_with_view, parent);
        return bind(parent);
    }

    public static DeliveredWithViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DeliveredWithViewBinding(rootView);
    }
}
