package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/subentry_item.xml, as Android's build generates it from the layout: one field
 * per view with an id. The constructor takes the views in the order its callers pass them.
 */
public final class EntryItemBinding implements ViewBinding {
    private final android.view.View rootView;

    public final android.widget.TextView text;

    public EntryItemBinding(android.view.View rootView, android.widget.TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static EntryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.subentry_item, parent);
        return bind(parent);
    }

    public static EntryItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.subentry_text;
            android.widget.TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new EntryItemBinding(rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
