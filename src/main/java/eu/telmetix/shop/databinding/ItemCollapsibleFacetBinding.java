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
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView viewFacetValues;

    public final android.widget.TextView viewFacetTitle;

    public final android.view.View viewExplanation;

    private ItemCollapsibleFacetBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView viewFacetValues, android.widget.TextView viewFacetTitle, android.view.View viewExplanation) {
        this.rootView = rootView;
        this.viewFacetValues = viewFacetValues;
        this.viewFacetTitle = viewFacetTitle;
        this.viewExplanation = viewExplanation;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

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
            android.view.View viewExplanation = ViewBindings.findChildViewById(rootView, id);
            if (viewExplanation == null) {
                break missingId;
            }

            return new ItemCollapsibleFacetBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewFacetValues, viewFacetTitle, viewExplanation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
