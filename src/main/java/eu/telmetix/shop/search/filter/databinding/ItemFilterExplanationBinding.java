/*
 * Gives typed access to an inflated layout whose root is a ConstraintLayout and which must contain
 * one RecyclerView, looked up by id. Both inflate overloads inflate the layout without letting the
 * inflater attach it. They add the root to the parent themselves only when asked, then pass it on
 * to bind, which does the lookup. When the RecyclerView is missing, bind throws a
 * NullPointerException whose message carries the id's resource name, so a layout change fails at
 * bind time instead of later.
 */
package eu.telmetix.shop.search.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_filter_explanation.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemFilterExplanationBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView viewFilterExplanationItemContent;

    private ItemFilterExplanationBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView viewFilterExplanationItemContent) {
        this.rootView = rootView;
        this.viewFilterExplanationItemContent = viewFilterExplanationItemContent;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemFilterExplanationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFilterExplanationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the inflater returns the new root itself, not the parent, so
        // bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.item_filter_explanation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFilterExplanationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_filter_explanation_item_content;
            androidx.recyclerview.widget.RecyclerView viewFilterExplanationItemContent = ViewBindings.findChildViewById(rootView, id);
            if (viewFilterExplanationItemContent == null) {
                break missingId;
            }

            return new ItemFilterExplanationBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewFilterExplanationItemContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
