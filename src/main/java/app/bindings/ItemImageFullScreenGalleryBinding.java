/*
 * Binds the full-screen gallery item's image and play-video view under a FrameLayout root. inflate
 * inflates the layout unattached and passes its root to bind. bind resolves both ids in order and
 * constructs the binding only when both exist; otherwise it throws with the missing id's name.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_image_full_screen_gallery.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemImageFullScreenGalleryBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;

    public final android.widget.ImageView viewImageFull;

    public final android.view.View viewPlayVideo;

    /**
     * The constructor is private, so bind is the only way to create an instance, and each instance
     * has passed both lookups.
     */
    private ItemImageFullScreenGalleryBinding(android.widget.FrameLayout rootView, android.widget.ImageView viewImageFull, android.view.View viewPlayVideo) {
        this.rootView = rootView;
        this.viewImageFull = viewImageFull;
        this.viewPlayVideo = viewPlayVideo;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static ItemImageFullScreenGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemImageFullScreenGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the item's own root. Any attaching
        // happens through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_image_full_screen_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemImageFullScreenGalleryBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so a break reports exactly the view that was absent.
        // For example, if view_image_full is found and view_play_video is missing, the message
        // names view_play_video.
        missingId: {
            id = R.id.view_image_full;
            android.widget.ImageView viewImageFull = ViewBindings.findChildViewById(rootView, id);
            if (viewImageFull == null) {
                break missingId;
            }

            id = R.id.view_play_video;
            android.view.View viewPlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (viewPlayVideo == null) {
                break missingId;
            }

            // The received root must be a FrameLayout, otherwise this cast throws.
            return new ItemImageFullScreenGalleryBinding((android.widget.FrameLayout) rootView, viewImageFull, viewPlayVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
