/*
 * Wraps a view tree inflated from fragment_lorve_tec, holding its root ConstraintLayout and five
 * child views, one of them a RecyclerView, as final public fields. inflate produces the tree and
 * hands it to bind. bind can also be called on a root that already exists; it checks the five ids
 * in declaration order before calling the private constructor.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_lorve_tec.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentLorveTecBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View lorveTecToolbar;

    public final androidx.recyclerview.widget.RecyclerView lorveTecRecyclerList;

    public final android.view.View loader;

    public final android.view.View factSlogan;

    public final android.view.View otherLorveTecButton;

    /**
     * Only bind calls this, after confirming that each view is non-null.
     */
    private FragmentLorveTecBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View lorveTecToolbar, androidx.recyclerview.widget.RecyclerView lorveTecRecyclerList, android.view.View loader, android.view.View factSlogan, android.view.View otherLorveTecButton) {
        this.rootView = rootView;
        this.lorveTecToolbar = lorveTecToolbar;
        this.lorveTecRecyclerList = lorveTecRecyclerList;
        this.loader = loader;
        this.factSlogan = factSlogan;
        this.otherLorveTecButton = otherLorveTecButton;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is created without a parent and left
     * unattached.
     */
    public static FragmentLorveTecBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLorveTecBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately keeps the layout params that parent
        // gives the root, while leaving attachment up to attachToParent.
        View root = inflater.inflate(R.layout.fragment_lorve_tec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLorveTecBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.lorve_tec_toolbar;
            android.view.View lorveTecToolbar = ViewBindings.findChildViewById(rootView, id);
            if (lorveTecToolbar == null) {
                break missingId;
            }

            id = R.id.lorve_tec_recycler_list;
            // findChildViewById's generic return type is inferred from this declaration, so a view
            // with this id that is not a RecyclerView fails with ClassCastException here rather
            // than being skipped.
            androidx.recyclerview.widget.RecyclerView lorveTecRecyclerList = ViewBindings.findChildViewById(rootView, id);
            if (lorveTecRecyclerList == null) {
                break missingId;
            }

            id = R.id.loader;
            android.view.View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.fact_slogan;
            android.view.View factSlogan = ViewBindings.findChildViewById(rootView, id);
            if (factSlogan == null) {
                break missingId;
            }

            id = R.id.other_lorve_tec_button;
            android.view.View otherLorveTecButton = ViewBindings.findChildViewById(rootView, id);
            if (otherLorveTecButton == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException even after all five views were found.
            return new FragmentLorveTecBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, lorveTecToolbar, lorveTecRecyclerList, loader, factSlogan, otherLorveTecButton);
        }
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies the layout entry to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
