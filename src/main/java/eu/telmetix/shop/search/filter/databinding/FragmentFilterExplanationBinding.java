/*
 * Binds the filter explanation layout's three id-bearing views to typed fields. Both inflate
 * overloads end in bind, which finds each view in turn and builds the binding only when all three
 * exist; otherwise it throws with the name of the first absent view.
 */
package eu.telmetix.shop.search.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_filter_explanation.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentFilterExplanationBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView viewFilterExplanationContent;

    public final android.view.View viewBinding;

    public final eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewFilterExplanationsToolbar;

    private FragmentFilterExplanationBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView viewFilterExplanationContent, android.view.View viewBinding, eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewFilterExplanationsToolbar) {
        this.rootView = rootView;
        this.viewFilterExplanationContent = viewFilterExplanationContent;
        this.viewBinding = viewBinding;
        this.viewFilterExplanationsToolbar = viewFilterExplanationsToolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFilterExplanationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFilterExplanationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the root itself, which is added
        // to the parent afterwards only on request.
        View root = inflater.inflate(R.layout.fragment_filter_explanation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFilterExplanationBinding bind(View rootView) {
        int id;
        // The id is set before each lookup, so after a break it still holds the id of the first
        // view that was not found; a layout lacking view_binding stops at the second step.
        missingId: {
            id = R.id.view_filter_explanation_content;
            androidx.recyclerview.widget.RecyclerView viewFilterExplanationContent = ViewBindings.findChildViewById(rootView, id);
            if (viewFilterExplanationContent == null) {
                break missingId;
            }

            id = R.id.view_binding;
            android.view.View viewBinding = ViewBindings.findChildViewById(rootView, id);
            if (viewBinding == null) {
                break missingId;
            }

            id = R.id.view_filter_explanations_toolbar;
            eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewFilterExplanationsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewFilterExplanationsToolbar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, which throws if the layout's root is
            // another type.
            return new FragmentFilterExplanationBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewFilterExplanationContent, viewBinding, viewFilterExplanationsToolbar);
        }
        // The resource name of the failing id goes into the message, so the error names the view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
