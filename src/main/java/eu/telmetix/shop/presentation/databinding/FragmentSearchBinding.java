/*
 * Binds the search screen's single text input field, a material TextInputEditText, inside a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, which finds the field by
 * id and throws an exception naming the id if it is absent.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_search.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentSearchBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final com.google.android.material.textfield.TextInputEditText textInputEditText;

    private FragmentSearchBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.google.android.material.textfield.TextInputEditText textInputEditText) {
        this.rootView = rootView;
        this.textInputEditText = textInputEditText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textInputEditText;
            // findChildViewById searches below rootView, not rootView itself, and its generic
            // result is cast to the declared type here, so a view with this id but of another
            // class throws ClassCastException.
            com.google.android.material.textfield.TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText == null) {
                break missingId;
            }

            return new FragmentSearchBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, textInputEditText);
        }
        // getResourceName gives the full package:type/entry form of the id, so the message points
        // at the layout entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
