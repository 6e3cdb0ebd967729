/*
 * Wraps a ConstraintLayout tree and the one view under it that carries view_accessory_header. Both
 * inflate overloads build the tree and pass it to bind. bind finds that view and either returns
 * the binding or throws a NullPointerException naming the missing id. bind can also wrap a tree
 * that was inflated elsewhere.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_accessory_search_results_header.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ViewAccessorySearchResultsHeaderBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View viewAccessoryHeader;

    /**
     * Private, so instances come only from bind, and only after its lookup has found the view.
     */
    private ViewAccessorySearchResultsHeaderBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View viewAccessoryHeader) {
        this.rootView = rootView;
        this.viewAccessoryHeader = viewAccessoryHeader;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewAccessorySearchResultsHeaderBinding inflate(LayoutInflater inflater) {
        // With no parent, the tree stays detached, so the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    public static ViewAccessorySearchResultsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so the returned view is this layout's root rather than the
        // parent. A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_accessory_search_results_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAccessorySearchResultsHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_accessory_header;
            android.view.View viewAccessoryHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewAccessoryHeader == null) {
                break missingId;
            }

            return new ViewAccessorySearchResultsHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewAccessoryHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
