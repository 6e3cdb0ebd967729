/*
 * Gives the visit reason screen a typed reference to a single view, loader, beside its
 * ConstraintLayout root; inflate builds the tree and bind requires loader to be present before
 * building the binding.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_visit_reason.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentVisitReasonBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Held as a plain View, so loader-specific methods need a cast.
     */
    public final android.view.View loader;

    private FragmentVisitReasonBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View loader) {
        this.rootView = rootView;
        this.loader = loader;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentVisitReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVisitReasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is the layout's own top view; addView attaches it when asked
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_visit_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVisitReasonBinding bind(View rootView) {
        int id;
        // With one lookup, the error path can only ever name loader.
        missingId: {
            id = R.id.loader;
            android.view.View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentVisitReasonBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, loader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
