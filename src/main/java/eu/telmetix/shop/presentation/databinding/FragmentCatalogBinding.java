/*
 * Wraps an inflated catalog layout and exposes its root plus three required child views as final
 * fields. Both inflate overloads inflate R.layout.fragment_catalog and hand the result to bind.
 * bind looks up each id in a fixed order and builds the instance through the private constructor
 * only when every lookup succeeds; otherwise it throws. Because the constructor is reachable only
 * from bind, the public fields are never null once an instance exists.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_catalog.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentCatalogBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the supplied root to that class; a root of any
     * other class fails there with ClassCastException.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View viewCatalogToolbar;

    public final androidx.recyclerview.widget.RecyclerView viewCatalogContent;

    public final android.view.View viewLoaderCatalog;

    private FragmentCatalogBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View viewCatalogToolbar, androidx.recyclerview.widget.RecyclerView viewCatalogContent, android.view.View viewLoaderCatalog) {
        this.rootView = rootView;
        this.viewCatalogToolbar = viewCatalogToolbar;
        this.viewCatalogContent = viewCatalogContent;
        this.viewLoaderCatalog = viewLoaderCatalog;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to resolve the root's layout_ attributes
     * against, and the view is returned detached.
     */
    public static FragmentCatalogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCatalogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for parent without
        // attaching; attaching is done separately below. When attachToParent is true, parent must
        // be non-null or addView cannot be called.
        View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCatalogBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block to the error code below, and id still
        // holds the id that failed. With the order toolbar, content, loader, a missing content
        // view leaves id at R.id.view_catalog_content.
        missingId: {
            id = R.id.view_catalog_toolbar;
            android.view.View viewCatalogToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewCatalogToolbar == null) {
                break missingId;
            }

            id = R.id.view_catalog_content;
            androidx.recyclerview.widget.RecyclerView viewCatalogContent = ViewBindings.findChildViewById(rootView, id);
            if (viewCatalogContent == null) {
                break missingId;
            }

            id = R.id.view_loader_catalog;
            android.view.View viewLoaderCatalog = ViewBindings.findChildViewById(rootView, id);
            if (viewLoaderCatalog == null) {
                break missingId;
            }

            return new FragmentCatalogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewCatalogToolbar, viewCatalogContent, viewLoaderCatalog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
