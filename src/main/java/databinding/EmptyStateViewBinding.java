/*
 * Inflates empty_state_view into a required parent and binds its single animated image, treating
 * the parent as the root. bind looks up animated_image and throws NullPointerException with its
 * resource name if the view is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/empty_state_view.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class EmptyStateViewBinding implements ViewBinding {
    private final android.view.View rootView;

    public final android.widget.ImageView animatedImage;

    private EmptyStateViewBinding(android.view.View rootView, android.widget.ImageView animatedImage) {
        this.rootView = rootView;
        this.animatedImage = animatedImage;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    /**
     * A null parent fails here with the message "parent" before anything is inflated.
     */
    public static EmptyStateViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are attached to parent and the returned view is ignored; bind then searches
        // parent.
        inflater.inflate(R.layout.empty_state_view, parent);
        return bind(parent);
    }

    public static EmptyStateViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.animated_image;
            android.widget.ImageView animatedImage = ViewBindings.findChildViewById(rootView, id);
            if (animatedImage == null) {
                break missingId;
            }

            return new EmptyStateViewBinding(rootView, animatedImage);
        }
        // Reached only when animated_image was not found, and id still holds that id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
