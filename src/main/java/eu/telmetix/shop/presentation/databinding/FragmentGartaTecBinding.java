/*
 * Binds a garta tec layout to its ConstraintLayout root and five required child views. The inflate
 * overloads inflate R.layout.fragment_garta_tec and hand the root to bind. bind resolves the ids
 * in field order and calls the private constructor only after all five are found. Any missing id
 * ends the search and throws with that id's resource name.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_garta_tec.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentGartaTecBinding implements ViewBinding {
    /**
     * bind casts the root it receives to ConstraintLayout before storing it, so a differently
     * typed root throws ClassCastException.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View statusBarSpacer;

    /**
     * bind casts the view under the recycler id to RecyclerView; the other children are kept as
     * plain View.
     */
    public final androidx.recyclerview.widget.RecyclerView recycler;

    public final android.view.View factSlogan;

    public final android.view.View login;

    public final android.view.View logout;

    private FragmentGartaTecBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View statusBarSpacer, androidx.recyclerview.widget.RecyclerView recycler, android.view.View factSlogan, android.view.View login, android.view.View logout) {
        this.rootView = rootView;
        this.statusBarSpacer = statusBarSpacer;
        this.recycler = recycler;
        this.factSlogan = factSlogan;
        this.login = login;
        this.logout = logout;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching; the caller places the returned root.
     */
    public static FragmentGartaTecBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGartaTecBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps attaching out of inflation; addView below handles it and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_garta_tec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGartaTecBinding bind(View rootView) {
        int id;
        // id is updated before each lookup so the error path can name the failing one. If login is
        // missing, status_bar_spacer, recycler and fact_slogan pass, id is R.id.login, and logout
        // is never searched.
        missingId: {
            id = R.id.status_bar_spacer;
            android.view.View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
            if (statusBarSpacer == null) {
                break missingId;
            }

            id = R.id.recycler;
            androidx.recyclerview.widget.RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.fact_slogan;
            android.view.View factSlogan = ViewBindings.findChildViewById(rootView, id);
            if (factSlogan == null) {
                break missingId;
            }

            id = R.id.login;
            android.view.View login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.logout;
            android.view.View logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }

            return new FragmentGartaTecBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, statusBarSpacer, recycler, factSlogan, login, logout);
        }
        // The numeric id becomes its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
