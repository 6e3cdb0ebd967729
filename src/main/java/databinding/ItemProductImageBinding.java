/*
 * Wraps a product image item: a ConstraintLayout root holding an ImageView and a second child kept
 * only as a plain View. inflate builds the row without attaching it inside the inflater and hands
 * it to bind. bind looks up both children by id and throws a NullPointerException naming the first
 * one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_product_image.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemProductImageBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView itemProductSummaryImage;

    /**
     * Looked up as android.view.View, so only View methods are reachable on it without a cast.
     */
    public final android.view.View viewPlayVideo;

    private ItemProductImageBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView itemProductSummaryImage, android.view.View viewPlayVideo) {
        this.rootView = rootView;
        this.itemProductSummaryImage = itemProductSummaryImage;
        this.viewPlayVideo = viewPlayVideo;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemProductImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false gives the root layout params while still returning the root
     * itself. A null parent with attachToParent true throws at addView.
     */
    public static ItemProductImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductImageBinding bind(View rootView) {
        int id;
        // The image is looked up first, then the play view. id is reassigned before each lookup,
        // so after a break it holds the failing one, for example R.id.view_play_video when only
        // the image is found.
        missingId: {
            id = R.id.item_product_summary_image;
            android.widget.ImageView itemProductSummaryImage = ViewBindings.findChildViewById(rootView, id);
            if (itemProductSummaryImage == null) {
                break missingId;
            }

            id = R.id.view_play_video;
            android.view.View viewPlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (viewPlayVideo == null) {
                break missingId;
            }

            return new ItemProductImageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, itemProductSummaryImage, viewPlayVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
