/*
 * Gives each dark mode item typed references to its name text and selection marker beside the
 * ConstraintLayout root. inflate builds the item and calls bind, which resolves
 * view_dark_mode_name then view_item_selected and throws naming the first one missing.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_dark_mode.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemDarkModeBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView viewDarkModeName;

    /**
     * Held as a plain View, so only View methods such as visibility changes are available without
     * a cast.
     */
    public final android.view.View viewItemSelected;

    private ItemDarkModeBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView viewDarkModeName, android.view.View viewItemSelected) {
        this.rootView = rootView;
        this.viewDarkModeName = viewDarkModeName;
        this.viewItemSelected = viewItemSelected;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDarkModeBinding inflate(LayoutInflater inflater) {
        // No parent, so the item root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    public static ItemDarkModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is the item's own top view; addView attaches it when asked,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dark_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDarkModeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_dark_mode_name;
            android.widget.TextView viewDarkModeName = ViewBindings.findChildViewById(rootView, id);
            if (viewDarkModeName == null) {
                break missingId;
            }

            id = R.id.view_item_selected;
            // Reached only after the name view was found; a failure here leaves id as
            // view_item_selected for the message.
            android.view.View viewItemSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewItemSelected == null) {
                break missingId;
            }

            return new ItemDarkModeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewDarkModeName, viewItemSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
