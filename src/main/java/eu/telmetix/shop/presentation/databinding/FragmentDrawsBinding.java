/*
 * Binds a draws layout to a toolbar, a RecyclerView and a Compose host view, plus its
 * ConstraintLayout root. inflate creates the hierarchy from R.layout.fragment_draws and hands it
 * to bind. bind checks the three ids in order and either builds the binding or throws naming the
 * first missing id.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_draws.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentDrawsBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View drawsToolbar;

    public final androidx.recyclerview.widget.RecyclerView drawsRecyclerView;

    /**
     * Typed as ComposeView, so bind needs a ComposeView under my_draws_empty_state or the lookup
     * fails with ClassCastException.
     */
    public final androidx.compose.ui.platform.ComposeView myDrawsEmptyState;

    private FragmentDrawsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View drawsToolbar, androidx.recyclerview.widget.RecyclerView drawsRecyclerView, androidx.compose.ui.platform.ComposeView myDrawsEmptyState) {
        this.rootView = rootView;
        this.drawsToolbar = drawsToolbar;
        this.drawsRecyclerView = drawsRecyclerView;
        this.myDrawsEmptyState = myDrawsEmptyState;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no container-derived layout params and is not attached.
     */
    public static FragmentDrawsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDrawsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent to build layout params; addView below performs any
        // attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_draws, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDrawsBinding bind(View rootView) {
        int id;
        // A null from any lookup exits this block with id at that entry. If only
        // draws_recycler_view is absent, the error names that id and my_draws_empty_state is never
        // looked up.
        missingId: {
            id = R.id.draws_toolbar;
            android.view.View drawsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (drawsToolbar == null) {
                break missingId;
            }

            id = R.id.draws_recycler_view;
            androidx.recyclerview.widget.RecyclerView drawsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (drawsRecyclerView == null) {
                break missingId;
            }

            id = R.id.my_draws_empty_state;
            androidx.compose.ui.platform.ComposeView myDrawsEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (myDrawsEmptyState == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a root of another class throws
            // ClassCastException here even after every child was found.
            return new FragmentDrawsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, drawsToolbar, drawsRecyclerView, myDrawsEmptyState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
