/*
 * Connects a search history row's views to typed fields. inflate builds the row from its layout
 * and hands it to bind, which finds the delete icon and then the title text by id and keeps them
 * with the root. The first id not found stops the lookup and is named in the thrown
 * NullPointerException. The public constructor takes the delete button and title first and the
 * root last, so direct callers must pass them in that order.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_search_history.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemSearchHistoryBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView deleteButton;

    public final android.widget.TextView itemTitle;

    public ItemSearchHistoryBinding(android.widget.ImageView deleteButton, android.widget.TextView itemTitle, androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.itemTitle = itemTitle;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSearchHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSearchHistoryBinding bind(View rootView) {
        int id;
        // If the delete icon is missing, the title is never looked up and the message names
        // id/item_search_history_delete.
        missingId: {
            id = R.id.item_search_history_delete;
            android.widget.ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.item_search_history_text;
            android.widget.TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root throws
            // ClassCastException here.
            return new ItemSearchHistoryBinding(deleteButton, itemTitle, (androidx.constraintlayout.widget.ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
