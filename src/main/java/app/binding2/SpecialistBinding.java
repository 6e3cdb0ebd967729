/*
 * Binds the specialist layout to its two text views. inflate inflates view_specialist without
 * attaching it, adds it to the parent only when asked, then hands the root to bind. bind finds
 * category_text and name_text under the root and keeps them with the root cast to
 * ConstraintLayout. If either view is missing, bind throws with that view's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_specialist.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class SpecialistBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView categoryText;

    public final android.widget.TextView nameText;

    public SpecialistBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView categoryText, android.widget.TextView nameText) {
        this.rootView = rootView;
        this.categoryText = categoryText;
        this.nameText = nameText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static SpecialistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SpecialistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so bind always works on the new root itself. When
        // attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.view_specialist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpecialistBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first view that was not
        // found.
        missingId: {
            id = R.id.category_text;
            android.widget.TextView categoryText = ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }

            id = R.id.name_text;
            android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new SpecialistBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, categoryText, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
