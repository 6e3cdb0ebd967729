/*
 * Gives typed access to the inflated conditions layout, whose root is a ConstraintLayout; both
 * inflate overloads end in bind, which null-checks the root and casts it.
 */
package Kl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/velra_vo_conditions_view.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class VelraVoConditionsViewBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public VelraVoConditionsViewBinding(androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static VelraVoConditionsViewBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static VelraVoConditionsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and attaches below, so the view returned is the layout's root rather
        // than the parent.
        View root = inflater.inflate(R.layout.velra_vo_conditions_view, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static VelraVoConditionsViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new VelraVoConditionsViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
