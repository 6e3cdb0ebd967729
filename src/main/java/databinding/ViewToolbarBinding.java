/*
 * Binds the toolbar layout's four views: an icon, a title, an action text and an action icon.
 * Unlike the other bindings, it is inflated into an existing parent, and that parent becomes the
 * binding's root. bind therefore searches the parent for the ids, and getRoot returns the parent
 * itself, typed only as View. The four lookups run in field order and fail on the first id
 * missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_toolbar.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ViewToolbarBinding implements ViewBinding {
    /**
     * Plain View, with no cast in bind, since the root is whatever container the layout was
     * inflated into.
     */
    private final android.view.View rootView;

    public final android.widget.ImageView viewToolbarIcon;

    public final android.widget.TextView viewToolbarTitle;

    public final android.widget.TextView viewToolbarActionText;

    public final android.widget.ImageView viewToolbarActionIcon;

    private ViewToolbarBinding(android.view.View rootView, android.widget.ImageView viewToolbarIcon, android.widget.TextView viewToolbarTitle, android.widget.TextView viewToolbarActionText, android.widget.ImageView viewToolbarActionIcon) {
        this.rootView = rootView;
        this.viewToolbarIcon = viewToolbarIcon;
        this.viewToolbarTitle = viewToolbarTitle;
        this.viewToolbarActionText = viewToolbarActionText;
        this.viewToolbarActionIcon = viewToolbarActionIcon;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    /**
     * There is no attachToParent flag: the layout's views are always added into parent.
     */
    public static ViewToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Checked first because the layout's views must land in parent for bind(parent) to find
        // them.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent. Its return value is
        // unused because bind works from parent.
        inflater.inflate(R.layout.view_toolbar, parent);
        return bind(parent);
    }

    public static ViewToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            // Order here is icon, title, action text, action icon; the first one not found is the
            // one the exception reports.
            id = R.id.view_toolbar_icon;
            android.widget.ImageView viewToolbarIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewToolbarIcon == null) {
                break missingId;
            }

            id = R.id.view_toolbar_title;
            android.widget.TextView viewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewToolbarTitle == null) {
                break missingId;
            }

            id = R.id.view_toolbar_action_text;
            android.widget.TextView viewToolbarActionText = ViewBindings.findChildViewById(rootView, id);
            if (viewToolbarActionText == null) {
                break missingId;
            }

            id = R.id.view_toolbar_action_icon;
            android.widget.ImageView viewToolbarActionIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewToolbarActionIcon == null) {
                break missingId;
            }

            // rootView is stored uncast, so any View subclass that holds the four ids works as
            // root.
            return new ViewToolbarBinding(rootView, viewToolbarIcon, viewToolbarTitle, viewToolbarActionText, viewToolbarActionIcon);
        }
        // id is the one whose lookup broke out of the block; getResourceName gives its
        // package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
