/*
 * Connects the search history view's parts to typed fields. inflate builds the layout and hands it
 * to bind, which finds the empty-state organism, the history list, the content group and the
 * delete-all text by id, in that order. It keeps them with the root cast to ConstraintLayout, and
 * a missing id ends the lookup and is named in a thrown NullPointerException. The fields' names
 * differ from their ids: recycler is found under view_search_history and emptyOrganism under
 * view_empty_search_history.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_search_history.xml, as Android's build generates it from the layout: one field
 * per view with an id that the callers read.
 */
public final class ViewSearchHistoryBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final eu.telmetix.shop.presentation.wishlist.EmptyContentOrganism emptyOrganism;

    public final androidx.recyclerview.widget.RecyclerView recycler;

    /**
     * A ConstraintLayout Group sits in the view tree, so it is found by id like the views. Its
     * visibility is applied to every view it references.
     */
    public final androidx.constraintlayout.widget.Group contentGroup;

    public final android.widget.TextView deleteAllButton;

    public ViewSearchHistoryBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, eu.telmetix.shop.presentation.wishlist.EmptyContentOrganism emptyOrganism, androidx.recyclerview.widget.RecyclerView recycler, androidx.constraintlayout.widget.Group contentGroup, android.widget.TextView deleteAllButton) {
        this.rootView = rootView;
        this.emptyOrganism = emptyOrganism;
        this.recycler = recycler;
        this.contentGroup = contentGroup;
        this.deleteAllButton = deleteAllButton;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSearchHistoryBinding bind(View rootView) {
        int id;
        // With the organism, list and group present but no delete-all text, id is left at
        // R.id.view_search_history_delete_all, and that is the name in the message.
        missingId: {
            id = R.id.view_empty_search_history;
            eu.telmetix.shop.presentation.wishlist.EmptyContentOrganism emptyOrganism = ViewBindings.findChildViewById(rootView, id);
            if (emptyOrganism == null) {
                break missingId;
            }

            id = R.id.view_search_history;
            androidx.recyclerview.widget.RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.view_search_history_content;
            androidx.constraintlayout.widget.Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.view_search_history_delete_all;
            android.widget.TextView deleteAllButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteAllButton == null) {
                break missingId;
            }

            return new ViewSearchHistoryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, emptyOrganism, recycler, contentGroup, deleteAllButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
