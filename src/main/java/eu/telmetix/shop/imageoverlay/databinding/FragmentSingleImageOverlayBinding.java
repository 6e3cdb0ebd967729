/*
 * Binds the single image overlay layout. inflate inflates it without attaching, and bind finds the
 * close icon and the image by id, throwing when either is absent. The result keeps the
 * ConstraintLayout root and both ImageViews.
 */
package eu.telmetix.shop.imageoverlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_single_image_overlay.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentSingleImageOverlayBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final ImageView closeIcon;

    public final ImageView energyImage;

    private FragmentSingleImageOverlayBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, ImageView closeIcon,
            ImageView energyImage) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.energyImage = energyImage;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSingleImageOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSingleImageOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_single_image_overlay, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSingleImageOverlayBinding bind(View rootView) {
        // A null root fails at once, with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.close_icon);
        ImageView energyImage = ViewBindings.findChildViewById(rootView, R.id.energy_image);
        // Both lookups run before the check. When both views are missing, the message names the
        // close icon because it is tested first.
        if (closeIcon == null || energyImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(closeIcon == null ? R.id.close_icon : R.id.energy_image));
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new FragmentSingleImageOverlayBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, closeIcon, energyImage);
    }
}
