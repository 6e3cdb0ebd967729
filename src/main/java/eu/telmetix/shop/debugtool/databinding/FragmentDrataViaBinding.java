/*
 * Gives typed access to the fragment_debug_analytics layout: a LinearLayout root holding a
 * FactSloganWithIconView, an AppCompat SearchView and a RecyclerView. Both inflate overloads
 * inflate that layout and pass its root to bind. bind must find all three ids in that order before
 * building the immutable instance, and otherwise throws NullPointerException naming the first id
 * it missed.
 */
package eu.telmetix.shop.debugtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_debug_analytics.xml (the records screen's layout, which
 * DrataViaFragment inflates), as Android's build generates it from the layout: one field per view with an id.
 */
public final class FragmentDrataViaBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;

    /**
     * If the view under this id is of another class, the assignment in bind throws
     * ClassCastException rather than the missing-view error.
     */
    public final eu.telmetix.shop.debugtool.presentation.FactSloganWithIconView viewFactSloganDrataVia;

    public final androidx.appcompat.widget.SearchView viewFactSloganDebugFilter;

    public final androidx.recyclerview.widget.RecyclerView viewDrataViaRecords;

    private FragmentDrataViaBinding(android.widget.LinearLayout rootView, eu.telmetix.shop.debugtool.presentation.FactSloganWithIconView viewFactSloganDrataVia, androidx.appcompat.widget.SearchView viewFactSloganDebugFilter, androidx.recyclerview.widget.RecyclerView viewDrataViaRecords) {
        this.rootView = rootView;
        this.viewFactSloganDrataVia = viewFactSloganDrataVia;
        this.viewFactSloganDebugFilter = viewFactSloganDebugFilter;
        this.viewDrataViaRecords = viewDrataViaRecords;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDrataViaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToParent false lets the parent set the root's layout params. addView
     * then attaches on request, and a true flag with a null parent throws NullPointerException.
     */
    public static FragmentDrataViaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_debug_analytics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDrataViaBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it on the absent view. If the
        // search view is missing, the message names view_fact_slogan_debug_filter and
        // view_drata_via_records is never looked up.
        missingId: {
            id = R.id.view_fact_slogan_drata_via;
            eu.telmetix.shop.debugtool.presentation.FactSloganWithIconView viewFactSloganDrataVia = ViewBindings.findChildViewById(rootView, id);
            if (viewFactSloganDrataVia == null) {
                break missingId;
            }

            id = R.id.view_fact_slogan_debug_filter;
            androidx.appcompat.widget.SearchView viewFactSloganDebugFilter = ViewBindings.findChildViewById(rootView, id);
            if (viewFactSloganDebugFilter == null) {
                break missingId;
            }

            id = R.id.view_drata_via_records;
            androidx.recyclerview.widget.RecyclerView viewDrataViaRecords = ViewBindings.findChildViewById(rootView, id);
            if (viewDrataViaRecords == null) {
                break missingId;
            }

            return new FragmentDrataViaBinding((android.widget.LinearLayout) rootView, viewFactSloganDrataVia, viewFactSloganDebugFilter, viewDrataViaRecords);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
