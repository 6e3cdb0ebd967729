/*
 * Binds the checkbox layout inflated into a parent, exposing its one CheckBox found by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/checkbox.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class CheckboxBinding implements ViewBinding {
    private final android.view.View rootView;

    public final android.widget.CheckBox checkbox;

    private CheckboxBinding(android.view.View rootView, android.widget.CheckBox checkbox) {
        this.rootView = rootView;
        this.checkbox = checkbox;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static CheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views go straight into parent, which becomes root, hence the null check.
        inflater.inflate(R.layout.checkbox, parent);
        return bind(parent);
    }

    public static CheckboxBinding bind(View rootView) {
        int id;
        // Uses the same labeled-block shape for a single lookup: an absent checkbox breaks out
        // with id still set to it.
        missingId: {
            id = R.id.checkbox;
            android.widget.CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            return new CheckboxBinding(rootView, checkbox);
        }
        // The message carries the full resource name from getResourceName, ending in id/checkbox.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
