/*
 * Binds the clear icon and edit text of a search toolbar whose layout is merged into a parent,
 * which then serves as the root. inflate attaches the children first and binds the parent. bind
 * can also take a parent that already holds them.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/search_toolbar.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class SearchToolbarBinding implements ViewBinding {
    private final android.view.View rootView;

    /**
     * Typed only as View, so any view with the clear_icon id passes the lookup.
     */
    public final android.view.View clearIcon;

    public final android.widget.EditText editText;

    public SearchToolbarBinding(android.view.View rootView, android.view.View clearIcon, android.widget.EditText editText) {
        this.rootView = rootView;
        this.clearIcon = clearIcon;
        this.editText = editText;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static SearchToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The merged children need a parent to live in; null is rejected before anything is
        // inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a parent and no attach flag adds the children to it, so the parent is
        // what bind searches next.
        inflater.inflate(R.layout.search_toolbar, parent);
        return bind(parent);
    }

    public static SearchToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clear_icon;
            android.view.View clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }

            id = R.id.edit_text;
            android.widget.EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            return new SearchToolbarBinding(rootView, clearIcon, editText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
