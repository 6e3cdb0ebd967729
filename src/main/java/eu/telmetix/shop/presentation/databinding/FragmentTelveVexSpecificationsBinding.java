/*
 * Gives the specifications screen typed references to its two RecyclerViews, the header and the
 * list, beside the ConstraintLayout root. inflate builds the tree and calls bind, which resolves
 * both ids in that order and throws naming the first one not found, so a built instance never
 * holds a null list.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_telve_vex_specifications.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentTelveVexSpecificationsBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout; any other root class fails with ClassCastException
     * before the constructor runs.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView viewProductSpecificationsHeader;

    public final androidx.recyclerview.widget.RecyclerView viewProductSpecificationsList;

    private FragmentTelveVexSpecificationsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView viewProductSpecificationsHeader, androidx.recyclerview.widget.RecyclerView viewProductSpecificationsList) {
        this.rootView = rootView;
        this.viewProductSpecificationsHeader = viewProductSpecificationsHeader;
        this.viewProductSpecificationsList = viewProductSpecificationsList;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTelveVexSpecificationsBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's layout params are not built from a container and it
        // stays unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentTelveVexSpecificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the layout's top view; the parent, if any,
        // only shapes its layout params, and addView attaches it when asked.
        View root = inflater.inflate(R.layout.fragment_telve_vex_specifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTelveVexSpecificationsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_product_specifications_header;
            androidx.recyclerview.widget.RecyclerView viewProductSpecificationsHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewProductSpecificationsHeader == null) {
                break missingId;
            }

            id = R.id.view_product_specifications_list;
            // Reached only once the header was found; if this lookup fails, id is the list's id,
            // so the exception names view_product_specifications_list.
            androidx.recyclerview.widget.RecyclerView viewProductSpecificationsList = ViewBindings.findChildViewById(rootView, id);
            if (viewProductSpecificationsList == null) {
                break missingId;
            }

            return new FragmentTelveVexSpecificationsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewProductSpecificationsHeader, viewProductSpecificationsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
