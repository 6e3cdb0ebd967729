/*
 * Binds the rich_button layout by its root alone; no child view is looked up. inflate puts the
 * layout's views into the given parent and binds that parent, so the binding's root is the
 * caller's container.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/rich_button.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class RichButtonBinding implements ViewBinding {
    private final android.view.View rootView;

    private RichButtonBinding(android.view.View rootView) {
        this.rootView = rootView;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static RichButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating straight into parent is why parent may not be null, and why bind receives
        // parent instead of a new root.
        inflater.inflate(R.layout.rich_button, parent);
        return bind(parent);
    }

    /**
     * With no child lookups, the only check is that rootView is not null; any View is accepted.
     */
    public static RichButtonBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new RichButtonBinding(rootView);
    }
}
