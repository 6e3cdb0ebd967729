/*
 * Binds a text input and its permanent placeholder, whose layout is merged straight into a
 * caller-supplied parent, so that parent is also the root that getRoot returns. inflate adds the
 * children to the parent and then binds the parent. bind alone serves a parent that already holds
 * them.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/merge_atom_input.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class InputBinding implements ViewBinding {
    private final android.view.View rootView;

    public final androidx.appcompat.widget.AppCompatEditText input;

    public final android.widget.TextView permanentPlaceholder;

    public InputBinding(android.view.View rootView, androidx.appcompat.widget.AppCompatEditText input, android.widget.TextView permanentPlaceholder) {
        this.rootView = rootView;
        this.input = input;
        this.permanentPlaceholder = permanentPlaceholder;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static InputBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merged layout has no root of its own, so the parent is required; a null one fails here
        // with the message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating into the parent attaches the merged children to it directly, which is why the
        // parent itself is bound next.
        inflater.inflate(R.layout.merge_atom_input, parent);
        return bind(parent);
    }

    public static InputBinding bind(View rootView) {
        int id;
        // The input is checked first, then the placeholder; the first one missing is the id named
        // in the exception.
        missingId: {
            id = R.id.view_input;
            androidx.appcompat.widget.AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.view_input_permanent_placeholder;
            android.widget.TextView permanentPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (permanentPlaceholder == null) {
                break missingId;
            }

            return new InputBinding(rootView, input, permanentPlaceholder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
