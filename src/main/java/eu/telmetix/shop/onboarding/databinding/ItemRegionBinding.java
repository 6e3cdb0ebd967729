/*
 * Holds the views of one region list row: a ConstraintLayout root, a country name TextView and a
 * plain View under view_item_selected. bind requires both child ids and throws on the first one it
 * cannot find.
 */
package eu.telmetix.shop.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_region.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemRegionBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView countryNameTextView;

    /**
     * Typed only as View, so callers get no widget-specific methods from it.
     */
    public final android.view.View viewItemSelected;

    private ItemRegionBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView countryNameTextView, android.view.View viewItemSelected) {
        this.rootView = rootView;
        this.countryNameTextView = countryNameTextView;
        this.viewItemSelected = viewItemSelected;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemRegionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the layout root comes back. A row inflated with attachToParent true
     * is added to parent here, so parent must not be null then.
     */
    public static ItemRegionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRegionBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it naming the missing view. With
        // country_name_text_view absent, view_item_selected is never checked.
        missingId: {
            id = R.id.country_name_text_view;
            android.widget.TextView countryNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (countryNameTextView == null) {
                break missingId;
            }

            id = R.id.view_item_selected;
            android.view.View viewItemSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewItemSelected == null) {
                break missingId;
            }

            // Needs the row root to be a ConstraintLayout, or this cast throws.
            return new ItemRegionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, countryNameTextView, viewItemSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
