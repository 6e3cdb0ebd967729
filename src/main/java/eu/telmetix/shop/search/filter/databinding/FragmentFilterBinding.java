/*
 * Wraps the filter screen's inflated layout in one object that holds each child view with an id as
 * a typed field. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind. Both paths end in bind, which finds every view before the
 * constructor runs, so a built binding never holds a null field. When any view is absent, bind
 * throws instead of returning a partial binding.
 */
package eu.telmetix.shop.search.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_filter.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentFilterBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View toolbar;

    public final android.view.View clearSelectionButton;

    public final android.view.View progressBar;

    public final androidx.recyclerview.widget.RecyclerView rvFilters;

    public final eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewFilterToolbar;

    public final androidx.recyclerview.widget.RecyclerView viewFilterContent;

    public final eu.telmetix.designsystem.atoms.loader.LoaderAtom viewFilterLoader;

    public final eu.telmetix.designsystem.atoms.button.ButtonAtom viewFilterButton;

    /**
     * Private, so bind is the only caller, and bind reaches it only once all eight lookups have
     * found a view.
     */
    private FragmentFilterBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View toolbar, android.view.View clearSelectionButton, android.view.View progressBar, androidx.recyclerview.widget.RecyclerView rvFilters, eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewFilterToolbar, androidx.recyclerview.widget.RecyclerView viewFilterContent, eu.telmetix.designsystem.atoms.loader.LoaderAtom viewFilterLoader, eu.telmetix.designsystem.atoms.button.ButtonAtom viewFilterButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.clearSelectionButton = clearSelectionButton;
        this.progressBar = progressBar;
        this.rvFilters = rvFilters;
        this.viewFilterToolbar = viewFilterToolbar;
        this.viewFilterContent = viewFilterContent;
        this.viewFilterLoader = viewFilterLoader;
        this.viewFilterButton = viewFilterButton;
    }

    /**
     * Returns the same view that bind was given, typed as the layout's ConstraintLayout root.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; with no parent the inflater has nothing to
     * build the root's layout parameters from.
     */
    public static FragmentFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's root rather than
        // the parent; the root is then added by hand when asked, so bind always receives the root
        // itself.
        View root = inflater.inflate(R.layout.fragment_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFilterBinding bind(View rootView) {
        int id;
        // Each step stores the id before its lookup, so when a view is absent the break leaves id
        // naming that first absent view, and the lines after the block report it. For example, if
        // only view_filter_loader is absent, the first six lookups pass and the seventh breaks
        // with id set to R.id.view_filter_loader.
        missingId: {
            id = R.id.toolbar;
            android.view.View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.clear_selection_button;
            android.view.View clearSelectionButton = ViewBindings.findChildViewById(rootView, id);
            if (clearSelectionButton == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            android.view.View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_filters;
            androidx.recyclerview.widget.RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
            if (rvFilters == null) {
                break missingId;
            }

            id = R.id.view_filter_toolbar;
            eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewFilterToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewFilterToolbar == null) {
                break missingId;
            }

            id = R.id.view_filter_content;
            androidx.recyclerview.widget.RecyclerView viewFilterContent = ViewBindings.findChildViewById(rootView, id);
            if (viewFilterContent == null) {
                break missingId;
            }

            id = R.id.view_filter_loader;
            eu.telmetix.designsystem.atoms.loader.LoaderAtom viewFilterLoader = ViewBindings.findChildViewById(rootView, id);
            if (viewFilterLoader == null) {
                break missingId;
            }

            id = R.id.view_filter_button;
            eu.telmetix.designsystem.atoms.button.ButtonAtom viewFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (viewFilterButton == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new FragmentFilterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, toolbar, clearSelectionButton, progressBar, rvFilters, viewFilterToolbar, viewFilterContent, viewFilterLoader, viewFilterButton);
        }
        // Turns the failing id into its resource name, so the exception message says which view
        // the layout lacks rather than giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
