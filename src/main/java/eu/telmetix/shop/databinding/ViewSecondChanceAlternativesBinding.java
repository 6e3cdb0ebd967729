/*
 * Gives typed access to the view_second_chance_alternatives layout: a ConstraintLayout root and
 * the RecyclerView under view_alternatives_list. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up that single required id and either builds the immutable
 * instance or throws NullPointerException naming it.
 */
package eu.telmetix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_second_chance_alternatives.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ViewSecondChanceAlternativesBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView viewAlternativesList;

    private ViewSecondChanceAlternativesBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView viewAlternativesList) {
        this.rootView = rootView;
        this.viewAlternativesList = viewAlternativesList;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is returned unattached and its XML layout_ attributes do not become
     * layout params.
     */
    public static ViewSecondChanceAlternativesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewSecondChanceAlternativesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_second_chance_alternatives, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSecondChanceAlternativesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_alternatives_list;
            androidx.recyclerview.widget.RecyclerView viewAlternativesList = ViewBindings.findChildViewById(rootView, id);
            if (viewAlternativesList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ViewSecondChanceAlternativesBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewAlternativesList);
        }
        // Reached only after the lookup failed; id still holds view_alternatives_list, which is
        // turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
