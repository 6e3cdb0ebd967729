/*
 * View binding of the ad container layout. inflate creates the layout and hands its root to bind,
 * which looks up the placeholder and container children and throws when either is missing.
 */
package app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/ad_container.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class AdContainerBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View placeholder;

    public final android.view.View container;

    private AdContainerBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View placeholder, android.view.View container) {
        this.rootView = rootView;
        this.placeholder = placeholder;
        this.container = container;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdContainerBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from one and stays unattached.
        return inflate(inflater, null, false);
    }

    public static AdContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand, because inflating with attach
        // true returns the parent, while bind needs the layout's own root.
        View root = inflater.inflate(R.layout.ad_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdContainerBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so after a break id still names the view that was not found.
        missingId: {
            id = R.id.placeholder;
            android.view.View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.container;
            android.view.View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast fails.
            return new AdContainerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, placeholder, container);
        }
        // The error gives the resource name of the missing id rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
