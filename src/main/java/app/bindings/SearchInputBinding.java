/*
 * Connects the search input layout's text field to a typed field. inflate builds the layout and
 * hands it to bind, which finds the single EditText by id and keeps it with the root, cast to
 * ConstraintLayout. If the field is missing, bind throws a NullPointerException naming its id
 * rather than returning a binding with a null field.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/search_input.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class SearchInputBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.EditText searchInput;

    public SearchInputBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.EditText searchInput) {
        this.rootView = rootView;
        this.searchInput = searchInput;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static SearchInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_input, parent, false);
        if (attachToParent) {
            // Adding through addView after inflating with attachToRoot false gives the same tree
            // as letting inflate attach. The difference is that bind still receives the inflated
            // root itself, not the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchInputBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.search_input;
            android.widget.EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            return new SearchInputBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, searchInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
