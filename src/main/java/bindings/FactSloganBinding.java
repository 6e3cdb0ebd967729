/*
 * Gives typed access to a fact and slogan block under a ConstraintLayout root. Both inflate
 * overloads create the layout and pass its root to bind. bind resolves each child by id before
 * building the instance, so a binding returned from bind holds no null view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fact_slogan.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FactSloganBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View background;

    public final android.widget.TextView viewFactText;

    public final android.widget.TextView viewSloganText;

    public FactSloganBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View background, android.widget.TextView viewFactText, android.widget.TextView viewSloganText) {
        this.rootView = rootView;
        this.background = background;
        this.viewFactText = viewFactText;
        this.viewSloganText = viewSloganText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FactSloganBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FactSloganBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Because attachToRoot is false, the call
        // returns the inflated root rather than the parent, and addView attaches it only when
        // asked. That path needs a non-null parent.
        View root = inflater.inflate(R.layout.fact_slogan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FactSloganBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so the labelled break leaves id naming the first
        // absent view. For example, a layout lacking view_fact_text passes the first check, breaks
        // at the second, and the message below names that entry.
        missingId: {
            id = R.id.background;
            android.view.View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.view_fact_text;
            android.widget.TextView viewFactText = ViewBindings.findChildViewById(rootView, id);
            if (viewFactText == null) {
                break missingId;
            }

            id = R.id.view_slogan_text;
            android.widget.TextView viewSloganText = ViewBindings.findChildViewById(rootView, id);
            if (viewSloganText == null) {
                break missingId;
            }

            // The cast is reached only after all three children are found, so a missing child is
            // reported before a wrong root type.
            return new FactSloganBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, background, viewFactText, viewSloganText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
