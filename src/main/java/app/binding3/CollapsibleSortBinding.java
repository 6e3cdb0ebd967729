/*
 * Binds the three id-bearing views of the collapsible sort item to final fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when all of them are found; otherwise it throws, naming
 * the first id that was missing.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_collapsible_sort.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class CollapsibleSortBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.appcompat.widget.AppCompatImageView chevron;

    public final androidx.recyclerview.widget.RecyclerView optionValues;

    public final android.widget.TextView title;

    public CollapsibleSortBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.appcompat.widget.AppCompatImageView chevron, androidx.recyclerview.widget.RecyclerView optionValues, android.widget.TextView title) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.optionValues = optionValues;
        this.title = title;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static CollapsibleSortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CollapsibleSortBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's own root rather than parent,
        // while a non-null parent still supplies layout parameters. Attaching is done by hand
        // below, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_collapsible_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CollapsibleSortBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the id that was not
        // found. For example, if the chevron is present but the option list is absent, the message
        // ends in the resource name for view_sort_option_values, of the form package:id/name.
        missingId: {
            id = R.id.view_chevron;
            androidx.appcompat.widget.AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.view_sort_option_values;
            androidx.recyclerview.widget.RecyclerView optionValues = ViewBindings.findChildViewById(rootView, id);
            if (optionValues == null) {
                break missingId;
            }

            id = R.id.view_sort_title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root passed in must be a ConstraintLayout; any other root type throws
            // ClassCastException at this cast.
            return new CollapsibleSortBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, chevron, optionValues, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
