/*
 * Connects the product thumbnail item's views to typed fields. inflate builds the tree from the
 * layout and passes it to bind. bind finds the container, the thumbnail image and the play-video
 * view by id, in that order, and keeps them with the root. A missing id ends the lookup at once
 * and is named in the thrown exception, so a renamed or removed view in the layout fails when the
 * item is bound, not later when a field is read.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_product_thumbnail.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemProductThumbnailBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;

    public final android.widget.FrameLayout container;

    public final android.widget.ImageView imageViewThumbnail;

    public final android.view.View viewPlayVideo;

    private ItemProductThumbnailBinding(android.widget.FrameLayout rootView, android.widget.FrameLayout container, android.widget.ImageView imageViewThumbnail, android.view.View viewPlayVideo) {
        this.rootView = rootView;
        this.container = container;
        this.imageViewThumbnail = imageViewThumbnail;
        this.viewPlayVideo = viewPlayVideo;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static ItemProductThumbnailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProductThumbnailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes are resolved against it.
        // Attaching happens through addView, so attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.item_product_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductThumbnailBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out leaves id at the first missing
        // view. For example, with the container found but no thumbnail, the message ends in
        // id/image_view_thumbnail.
        missingId: {
            id = R.id.container;
            android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.image_view_thumbnail;
            android.widget.ImageView imageViewThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imageViewThumbnail == null) {
                break missingId;
            }

            id = R.id.view_play_video;
            android.view.View viewPlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (viewPlayVideo == null) {
                break missingId;
            }

            // A root that is not a FrameLayout makes this cast throw ClassCastException.
            return new ItemProductThumbnailBinding((android.widget.FrameLayout) rootView, container, imageViewThumbnail, viewPlayVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
