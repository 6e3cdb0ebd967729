/*
 * Binds fragment_postal_code_check, exposing its root ConstraintLayout and three child views typed
 * as plain View. Every instance comes from bind, reached through inflate or called on an existing
 * root. bind looks up container, coordinator and post_code_validator in that order and throws
 * NullPointerException naming the first one missing.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_postal_code_check.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentPostalCodeCheckBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as View, so callers cast it before using any subclass methods.
     */
    public final android.view.View container;

    public final android.view.View coordinator;

    public final android.view.View postCodeValidator;

    private FragmentPostalCodeCheckBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View container, android.view.View coordinator, android.view.View postCodeValidator) {
        this.rootView = rootView;
        this.container = container;
        this.coordinator = coordinator;
        this.postCodeValidator = postCodeValidator;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPostalCodeCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, supplies layout params during inflation; the inflater still does not
     * attach, leaving that to addView when attachToParent is true.
     */
    public static FragmentPostalCodeCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_postal_code_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPostalCodeCheckBinding bind(View rootView) {
        int id;
        missingId: {
            // A break leaves id at the id just searched. If container exists but coordinator does
            // not, the exception names coordinator and post_code_validator is never checked.
            id = R.id.container;
            android.view.View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.coordinator;
            android.view.View coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.post_code_validator;
            android.view.View postCodeValidator = ViewBindings.findChildViewById(rootView, id);
            if (postCodeValidator == null) {
                break missingId;
            }

            return new FragmentPostalCodeCheckBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, container, coordinator, postCodeValidator);
        }
        // Reached only by a break, so id is never one that was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
