/*
 * Gives typed access to the views of one account list row under a ConstraintLayout root. Either
 * inflate path creates the row and passes it to bind, which resolves every child by id before
 * building the instance. A binding returned from bind therefore holds no null view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_my_telmetix.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemMyAccountBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView arrow;

    public final android.widget.ImageView externalLink;

    public final android.widget.TextView title;

    public final android.widget.TextView newLabel;

    public final android.view.View divider;

    /**
     * Views are taken by position. arrow and externalLink share a type, as do title and newLabel,
     * so swapping either pair still compiles and mislabels the views.
     */
    public ItemMyAccountBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView arrow, android.widget.ImageView externalLink, android.widget.TextView title, android.widget.TextView newLabel, android.view.View divider) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.externalLink = externalLink;
        this.title = title;
        this.newLabel = newLabel;
        this.divider = divider;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMyAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns the row itself, so bind receives the row and
        // not the parent. addView attaches it only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_my_telmetix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyAccountBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so on a miss the labelled break leaves id naming
        // the absent view. For example, a row without new_label passes three checks and throws
        // after getResourceName turns that id into its full package:type/entry name.
        missingId: {
            id = R.id.arrow;
            android.widget.ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.externalLink;
            android.widget.ImageView externalLink = ViewBindings.findChildViewById(rootView, id);
            if (externalLink == null) {
                break missingId;
            }

            id = R.id.item_my_telmetix_header;
            // The title field is found under item_my_telmetix_header, not under an id called
            // title.
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.new_label;
            android.widget.TextView newLabel = ViewBindings.findChildViewById(rootView, id);
            if (newLabel == null) {
                break missingId;
            }

            id = R.id.view_divider;
            android.view.View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new ItemMyAccountBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, arrow, externalLink, title, newLabel, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
