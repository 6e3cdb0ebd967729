/*
 * Binds merge_content_empty into an existing parent: inflate adds the layout's views directly to
 * parent and binds the parent itself as root. bind then looks up the empty-state image, title and
 * message in that order and throws naming the first id it cannot find.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/merge_content_empty.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class MergeContentEmptyBinding implements ViewBinding {
    /**
     * The parent given to inflate, or whatever view bind received; kept as plain View and never
     * cast, so any container can host the merged views.
     */
    private final android.view.View rootView;

    public final android.widget.ImageView viewImageEmpty;

    public final android.widget.TextView viewTextEmptyTitle;

    public final android.widget.TextView viewTextEmptyMessage;

    private MergeContentEmptyBinding(android.view.View rootView, android.widget.ImageView viewImageEmpty, android.widget.TextView viewTextEmptyTitle, android.widget.TextView viewTextEmptyMessage) {
        this.rootView = rootView;
        this.viewImageEmpty = viewImageEmpty;
        this.viewTextEmptyTitle = viewTextEmptyTitle;
        this.viewTextEmptyMessage = viewTextEmptyMessage;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static MergeContentEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the layout's views go straight into it; there is no
        // standalone form.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches and returns parent, so its result is not needed.
        inflater.inflate(R.layout.merge_content_empty, parent);
        return bind(parent);
    }

    public static MergeContentEmptyBinding bind(View rootView) {
        int id;
        // Lookups search under the parent, so they also cover views the parent held before this
        // layout was added.
        missingId: {
            id = R.id.view_image_empty;
            android.widget.ImageView viewImageEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewImageEmpty == null) {
                break missingId;
            }

            id = R.id.view_text_empty_title;
            android.widget.TextView viewTextEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTextEmptyTitle == null) {
                break missingId;
            }

            id = R.id.view_text_empty_message;
            android.widget.TextView viewTextEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (viewTextEmptyMessage == null) {
                break missingId;
            }

            return new MergeContentEmptyBinding(rootView, viewImageEmpty, viewTextEmptyTitle, viewTextEmptyMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
