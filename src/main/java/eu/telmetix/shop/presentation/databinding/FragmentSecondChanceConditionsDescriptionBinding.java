/*
 * Wraps the layout of the second chance conditions description, exposing only its toolbar, typed
 * as a plain View, and its ConstraintLayout root. bind is the one place that checks the tree: it
 * requires the toolbar id and throws otherwise, and both inflate overloads go through it.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_second_chance_conditions_description.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentSecondChanceConditionsDescriptionBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View toolbar;

    private FragmentSecondChanceConditionsDescriptionBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSecondChanceConditionsDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater only for layout parameters; the addView that follows keeps
     * attachment under this method's control, so the same bind runs whether or not the root is
     * attached.
     */
    public static FragmentSecondChanceConditionsDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_second_chance_conditions_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSecondChanceConditionsDescriptionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            android.view.View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when the toolbar was found, so the field is never null.
            return new FragmentSecondChanceConditionsDescriptionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
