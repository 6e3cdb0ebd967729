package eu.telmetix.shop.debugtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_drata_via.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentDrataViaBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View viewFactSloganDebugFilter;

    public final androidx.recyclerview.widget.RecyclerView viewDrataViaRecords;

    private FragmentDrataViaBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View viewFactSloganDebugFilter, androidx.recyclerview.widget.RecyclerView viewDrataViaRecords) {
        this.rootView = rootView;
        this.viewFactSloganDebugFilter = viewFactSloganDebugFilter;
        this.viewDrataViaRecords = viewDrataViaRecords;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentDrataViaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDrataViaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_drata_via, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDrataViaBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_fact_slogan_debug_filter;
            android.view.View viewFactSloganDebugFilter = ViewBindings.findChildViewById(rootView, id);
            if (viewFactSloganDebugFilter == null) {
                break missingId;
            }

            id = R.id.view_drata_via_records;
            androidx.recyclerview.widget.RecyclerView viewDrataViaRecords = ViewBindings.findChildViewById(rootView, id);
            if (viewDrataViaRecords == null) {
                break missingId;
            }

            return new FragmentDrataViaBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewFactSloganDebugFilter, viewDrataViaRecords);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
