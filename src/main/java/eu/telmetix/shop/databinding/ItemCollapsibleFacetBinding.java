/*
 * Gives typed access to the item_collapsible_facet layout: a LinearLayout root plus a
 * RecyclerView, two TextViews and two ImageViews. Both inflate overloads inflate the layout and
 * pass its root to bind. bind must find all five ids before it builds the immutable instance, and
 * getRoot then returns that root for the caller to place or attach.
 */
package eu.telmetix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_collapsible_facet.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemCollapsibleFacetBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView viewFacetValues;

    public final android.widget.TextView viewFacetTitle;

    public final android.widget.ImageView viewExplanation;

    public final android.widget.ImageView viewChevron;

    public final android.widget.TextView viewActiveFilters;

    private ItemCollapsibleFacetBinding(android.widget.LinearLayout rootView, androidx.recyclerview.widget.RecyclerView viewFacetValues, android.widget.TextView viewFacetTitle, android.widget.ImageView viewExplanation, android.widget.ImageView viewChevron, android.widget.TextView viewActiveFilters) {
        this.rootView = rootView;
        this.viewFacetValues = viewFacetValues;
        this.viewFacetTitle = viewFacetTitle;
        this.viewExplanation = viewExplanation;
        this.viewChevron = viewChevron;
        this.viewActiveFilters = viewActiveFilters;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's XML layout_ attributes do not become layout params, and the
     * view comes back unattached.
     */
    public static ItemCollapsibleFacetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCollapsibleFacetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_collapsible_facet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCollapsibleFacetBinding bind(View rootView) {
        int id;
        // Each step stores its id in id before the lookup, so breaking out of the labelled block
        // leaves id on the view that was missing, and the exception below names only that first
        // missing view. Example: if view_facet_values and view_facet_title are found but
        // view_explanation is not, the message carries the resource name of view_explanation, and
        // view_chevron is never looked up.
        missingId: {
            id = R.id.view_facet_values;
            androidx.recyclerview.widget.RecyclerView viewFacetValues = ViewBindings.findChildViewById(rootView, id);
            if (viewFacetValues == null) {
                break missingId;
            }

            id = R.id.view_facet_title;
            android.widget.TextView viewFacetTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewFacetTitle == null) {
                break missingId;
            }

            id = R.id.view_explanation;
            android.widget.ImageView viewExplanation = ViewBindings.findChildViewById(rootView, id);
            if (viewExplanation == null) {
                break missingId;
            }

            id = R.id.view_chevron;
            android.widget.ImageView viewChevron = ViewBindings.findChildViewById(rootView, id);
            if (viewChevron == null) {
                break missingId;
            }

            id = R.id.view_active_filters;
            android.widget.TextView viewActiveFilters = ViewBindings.findChildViewById(rootView, id);
            if (viewActiveFilters == null) {
                break missingId;
            }

            // Reached only when all five lookups returned a view; the cast requires the root to be
            // a LinearLayout.
            return new ItemCollapsibleFacetBinding((android.widget.LinearLayout) rootView, viewFacetValues, viewFacetTitle, viewExplanation, viewChevron, viewActiveFilters);
        }
        // getResourceName gives the full package:type/name form of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
