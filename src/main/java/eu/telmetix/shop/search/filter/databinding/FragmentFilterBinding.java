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

    public final android.view.View viewFilterToolbar;

    public final android.view.View viewFilterButton;

    public final android.view.View viewFilterContent;

    public final android.view.View viewFilterLoader;

    private FragmentFilterBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View toolbar, android.view.View clearSelectionButton, android.view.View progressBar, androidx.recyclerview.widget.RecyclerView rvFilters, android.view.View viewFilterToolbar, android.view.View viewFilterButton, android.view.View viewFilterContent, android.view.View viewFilterLoader) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.clearSelectionButton = clearSelectionButton;
        this.progressBar = progressBar;
        this.rvFilters = rvFilters;
        this.viewFilterToolbar = viewFilterToolbar;
        this.viewFilterButton = viewFilterButton;
        this.viewFilterContent = viewFilterContent;
        this.viewFilterLoader = viewFilterLoader;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFilterBinding bind(View rootView) {
        int id;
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
            android.view.View viewFilterToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewFilterToolbar == null) {
                break missingId;
            }

            id = R.id.view_filter_button;
            android.view.View viewFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (viewFilterButton == null) {
                break missingId;
            }

            id = R.id.view_filter_content;
            android.view.View viewFilterContent = ViewBindings.findChildViewById(rootView, id);
            if (viewFilterContent == null) {
                break missingId;
            }

            id = R.id.view_filter_loader;
            android.view.View viewFilterLoader = ViewBindings.findChildViewById(rootView, id);
            if (viewFilterLoader == null) {
                break missingId;
            }

            return new FragmentFilterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, toolbar, clearSelectionButton, progressBar, rvFilters, viewFilterToolbar, viewFilterButton, viewFilterContent, viewFilterLoader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
