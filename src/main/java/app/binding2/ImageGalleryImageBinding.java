/*
 * Binds the image gallery image layout to its views. inflate inflates view_image_gallery_image
 * without attaching it, adds it to the parent only when asked, then hands the root to bind. bind
 * finds the image and the title by id under that root and keeps them with the root cast to
 * ConstraintLayout; it throws when either view is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_image_gallery_image.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ImageGalleryImageBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final com.google.android.material.imageview.ShapeableImageView image;

    public final android.widget.TextView title;

    public ImageGalleryImageBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.google.android.material.imageview.ShapeableImageView image, android.widget.TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ImageGalleryImageBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the caller must put the returned root into a view
        // itself.
        return inflate(inflater, null, false);
    }

    public static ImageGalleryImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. addView below does that, and it needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_image_gallery_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageGalleryImageBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a failed lookup breaks out of this block with id still
        // naming the view it was looking for. The exception message then names that view.
        missingId: {
            id = R.id.image;
            com.google.android.material.imageview.ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ImageGalleryImageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
