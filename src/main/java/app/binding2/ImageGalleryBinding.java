/*
 * Holds two gallery image views, with the first one also serving as the layout root returned by
 * getRoot.
 */
package app.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import eu.telmetix.shop.selretec.presentation.components.imagegalleryimage.ImageGalleryImageView;

public final class ImageGalleryBinding implements ViewBinding {
    
    public final ImageGalleryImageView imageOne;

    public final ImageGalleryImageView imageTwo;

    /**
     * Both arguments have the same type, so the first becomes imageOne and the root; swapping them
     * still compiles but changes which view is the root.
     */
    public ImageGalleryBinding(final ImageGalleryImageView imageGalleryImageView, final ImageGalleryImageView imageGalleryImageView2) {
        imageOne = imageGalleryImageView;
        imageTwo = imageGalleryImageView2;
    }

    @Override
    public View getRoot() {
        return imageOne;
    }

    
}
