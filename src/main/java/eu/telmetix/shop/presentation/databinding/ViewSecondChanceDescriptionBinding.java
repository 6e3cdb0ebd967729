/*
 * Wraps a ConstraintLayout tree and the TextView found under it by the id text. inflate builds the
 * tree and calls bind. bind returns the binding when the TextView is found and otherwise throws a
 * NullPointerException naming the id.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_second_chance_description.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ViewSecondChanceDescriptionBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView text;

    private ViewSecondChanceDescriptionBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewSecondChanceDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewSecondChanceDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout parameters during inflation. With
        // attachToParent true it must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.view_second_chance_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSecondChanceDescriptionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.text;
            // findChildViewById looks among the root's descendants, not at the root itself. A view
            // with this id that is not a TextView throws a ClassCastException here.
            android.widget.TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ViewSecondChanceDescriptionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
