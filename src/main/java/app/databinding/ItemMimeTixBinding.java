/*
 * Binds the views of the item_mime_tix layout. Both inflate methods inflate the layout and hand
 * its root to bind, which looks up the image, root layout and link views by id and fails at the
 * first one missing. The binding holds the ConstraintLayout root and the three views as fields, so
 * callers reach them without calling findViewById.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_mime_tix.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemMimeTixBinding implements ViewBinding {
    /**
     * The inflated root, cast to ConstraintLayout in bind and returned by getRoot.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView viewMimeTixImage;

    public final android.view.View rootLayout;

    public final android.view.View viewMimeTixLink;

    private ItemMimeTixBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView viewMimeTixImage, android.view.View rootLayout, android.view.View viewMimeTixLink) {
        this.rootView = rootView;
        this.viewMimeTixImage = viewMimeTixImage;
        this.rootLayout = rootLayout;
        this.viewMimeTixLink = viewMimeTixLink;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from any container.
     */
    public static ItemMimeTixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMimeTixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then adds the root itself, so bind receives the layout's
        // root rather than the parent. When attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_mime_tix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMimeTixBinding bind(View rootView) {
        int id;
        // Leaving the labelled block with break at the first missing view keeps that view's id in
        // id, so the message below names it.
        missingId: {
            id = R.id.view_mime_tix_image;
            android.widget.ImageView viewMimeTixImage = ViewBindings.findChildViewById(rootView, id);
            if (viewMimeTixImage == null) {
                break missingId;
            }

            id = R.id.root_layout;
            android.view.View rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.view_mime_tix_link;
            android.view.View viewMimeTixLink = ViewBindings.findChildViewById(rootView, id);
            if (viewMimeTixLink == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ItemMimeTixBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewMimeTixImage, rootLayout, viewMimeTixLink);
        }
        // Turns the missing id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
