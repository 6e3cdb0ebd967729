/*
 * Exposes the two ImageViews of a single image overlay, a close icon and an energy image, together
 * with their ConstraintLayout root. inflate turns the layout into a view tree and hands the root
 * to bind. bind requires both ids and throws naming the first absent one, so callers get either a
 * full binding or an exception.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_single_image_overlay.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentSingleImageOverlayBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView closeIcon;

    public final android.widget.ImageView energyImage;

    private FragmentSingleImageOverlayBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView closeIcon, android.widget.ImageView energyImage) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.energyImage = energyImage;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment; the caller then adds getRoot() to a
     * container itself.
     */
    public static FragmentSingleImageOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSingleImageOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_single_image_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSingleImageOverlayBinding bind(View rootView) {
        int id;
        // close_icon is checked before energy_image, so when both are missing the message names
        // close_icon.
        missingId: {
            id = R.id.close_icon;
            android.widget.ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.energy_image;
            android.widget.ImageView energyImage = ViewBindings.findChildViewById(rootView, id);
            if (energyImage == null) {
                break missingId;
            }

            return new FragmentSingleImageOverlayBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, closeIcon, energyImage);
        }
        // Lookups that succeeded before the failing one are dropped; nothing is built on this
        // path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
