/*
 * Wraps a ConstraintLayout tree and the ComposeView inside it with id view_catalog_search_toolbar.
 * The inflate overloads inflate the layout and call bind. bind looks the ComposeView up and either
 * returns the binding or throws a NullPointerException carrying that id's resource name.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_catalog_search_fragment_header.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ViewCatalogSearchFragmentHeaderBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.compose.ui.platform.ComposeView viewCatalogSearchToolbar;

    private ViewCatalogSearchFragmentHeaderBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.compose.ui.platform.ComposeView viewCatalogSearchToolbar) {
        this.rootView = rootView;
        this.viewCatalogSearchToolbar = viewCatalogSearchToolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewCatalogSearchFragmentHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCatalogSearchFragmentHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here whatever the argument, so the parent only shapes the root's layout
        // parameters. Attaching happens afterwards through addView.
        View root = inflater.inflate(R.layout.view_catalog_search_fragment_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCatalogSearchFragmentHeaderBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this block to the shared error code below, where id still
        // holds the id that failed.
        missingId: {
            id = R.id.view_catalog_search_toolbar;
            // The result is typed by its variable, so a view with this id that is not a
            // ComposeView throws a ClassCastException here instead of reaching the null check.
            androidx.compose.ui.platform.ComposeView viewCatalogSearchToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewCatalogSearchToolbar == null) {
                break missingId;
            }

            return new ViewCatalogSearchFragmentHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewCatalogSearchToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
