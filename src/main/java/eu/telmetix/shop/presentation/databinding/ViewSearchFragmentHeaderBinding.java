/*
 * Wraps a ConstraintLayout tree together with two views in it: a SearchToolbar found by
 * view_search_toolbar_controller and a ComposeView found by view_comparison_icon. inflate builds
 * the tree and hands it to bind, which looks both up in that order. bind builds the binding only
 * when both exist; otherwise it throws a NullPointerException naming the first id not found.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_search_fragment_header.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ViewSearchFragmentHeaderBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final eu.telmetix.shop.presentation.search.toolbar.SearchToolbar viewSearchToolbarController;

    public final androidx.compose.ui.platform.ComposeView viewComparisonIcon;

    private ViewSearchFragmentHeaderBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, eu.telmetix.shop.presentation.search.toolbar.SearchToolbar viewSearchToolbarController, androidx.compose.ui.platform.ComposeView viewComparisonIcon) {
        this.rootView = rootView;
        this.viewSearchToolbarController = viewSearchToolbarController;
        this.viewComparisonIcon = viewComparisonIcon;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewSearchFragmentHeaderBinding inflate(LayoutInflater inflater) {
        // Leaves the tree without a parent, so getRoot must be added to a container before it
        // shows.
        return inflate(inflater, null, false);
    }

    public static ViewSearchFragmentHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_search_fragment_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSearchFragmentHeaderBinding bind(View rootView) {
        // Set before every lookup, so after a break it is the id that failed. A missing toolbar
        // stops at the first lookup; a found toolbar with a missing icon leaves id at
        // view_comparison_icon.
        int id;
        missingId: {
            id = R.id.view_search_toolbar_controller;
            eu.telmetix.shop.presentation.search.toolbar.SearchToolbar viewSearchToolbarController = ViewBindings.findChildViewById(rootView, id);
            if (viewSearchToolbarController == null) {
                break missingId;
            }

            id = R.id.view_comparison_icon;
            androidx.compose.ui.platform.ComposeView viewComparisonIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewComparisonIcon == null) {
                break missingId;
            }

            // The root is cast only after both lookups; a root that is not a ConstraintLayout
            // throws a ClassCastException.
            return new ViewSearchFragmentHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewSearchToolbarController, viewComparisonIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
