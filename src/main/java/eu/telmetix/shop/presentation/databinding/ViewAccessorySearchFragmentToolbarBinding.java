/*
 * Gives the accessory search screen's toolbar layout a typed reference to its toolbar view beside
 * a ConstraintLayout root; inflate builds the tree and bind requires view_accessory_search_toolbar
 * before building the binding.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_accessory_search_fragment_toolbar.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ViewAccessorySearchFragmentToolbarBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Held as a plain View, so toolbar methods need a cast.
     */
    public final android.view.View viewAccessorySearchToolbar;

    private ViewAccessorySearchFragmentToolbarBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View viewAccessorySearchToolbar) {
        this.rootView = rootView;
        this.viewAccessorySearchToolbar = viewAccessorySearchToolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewAccessorySearchFragmentToolbarBinding inflate(LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    public static ViewAccessorySearchFragmentToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the layout's own top view; addView attaches it when
        // asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_accessory_search_fragment_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAccessorySearchFragmentToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_accessory_search_toolbar;
            android.view.View viewAccessorySearchToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewAccessorySearchToolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ViewAccessorySearchFragmentToolbarBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewAccessorySearchToolbar);
        }
        // With one lookup, id can only be view_accessory_search_toolbar here; getResourceName
        // gives its package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
