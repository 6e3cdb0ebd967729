/*
 * Gathers four views from the merge_toolbar_search layout: a Material text field, its enclosing
 * input layout, a QR icon and a cancel text view. inflate places the layout's views into the given
 * parent and binds that parent. bind looks up the four ids in order and stops at the first one
 * missing. The constructor is public, unlike those of most bindings here, so code that already
 * holds the views can build a binding without any lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/merge_toolbar_search.xml, as Android's build generates it from the layout: one field
 * per view with an id. The constructor takes the views in the order its callers pass them.
 */
public final class SearchToolbarBinding implements ViewBinding {
    private final android.view.View rootView;

    public final com.google.android.material.textfield.TextInputEditText editText;

    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    public final androidx.appcompat.widget.AppCompatImageView qrIcon;

    public final android.widget.TextView cancel;

    /**
     * Stores the arguments as given, with no checks. Null arguments become null fields, unlike the
     * bind path, which never yields nulls.
     */
    public SearchToolbarBinding(android.view.View rootView, com.google.android.material.textfield.TextInputEditText editText, com.google.android.material.textfield.TextInputLayout inputLayout, androidx.appcompat.widget.AppCompatImageView qrIcon, android.widget.TextView cancel) {
        this.rootView = rootView;
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.qrIcon = qrIcon;
        this.cancel = cancel;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static SearchToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // parent must be non-null because the toolbar views are attached into it, and bind then
        // searches its children.
        inflater.inflate(R.layout.merge_toolbar_search, parent);
        return bind(parent);
    }

    public static SearchToolbarBinding bind(View rootView) {
        // Lookup order is textInputEditText, textInputLayout, view_qr_icon,
        // view_search_toolbar_cancel. When several are absent, the earliest in this order is the
        // one named in the exception.
        int id;
        missingId: {
            id = R.id.textInputEditText;
            com.google.android.material.textfield.TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            com.google.android.material.textfield.TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.view_qr_icon;
            // Assigned as an AppCompatImageView, so a view of another class under view_qr_icon
            // throws ClassCastException here.
            androidx.appcompat.widget.AppCompatImageView qrIcon = ViewBindings.findChildViewById(rootView, id);
            if (qrIcon == null) {
                break missingId;
            }

            id = R.id.view_search_toolbar_cancel;
            android.widget.TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            return new SearchToolbarBinding(rootView, editText, inputLayout, qrIcon, cancel);
        }
        // Converts the failing numeric id into its resource name, so the message says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
