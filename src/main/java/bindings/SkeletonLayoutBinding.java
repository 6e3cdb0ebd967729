/*
 * Gives typed access to a product skeleton: a ShimmerFrameLayout root holding nine placeholder
 * views. It can inflate its own layout, bind an inflated root, or bind an included child, which
 * ViewConfiguratorBinding does for its skeletonLayout. bind finds the nine children in a fixed
 * order and stops at the first one missing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/skeleton_layout.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class SkeletonLayoutBinding implements ViewBinding {
    /**
     * Typed as ShimmerFrameLayout, so getRoot hands callers the shimmer view itself; bind casts to
     * it.
     */
    private final com.facebook.shimmer.ShimmerFrameLayout rootView;

    /**
     * Every placeholder is a plain View, so these lookups can fail only on an absent id, never on
     * a type mismatch.
     */
    public final android.view.View skeletonProductImage;

    public final android.view.View skeletonProductBadge;

    public final android.view.View skeletonAvailabilityState;

    public final android.view.View skeletonProductTitle;

    public final android.view.View skeletonOldPrice;

    public final android.view.View skeletonNewPrice;

    public final android.view.View skeletonShippingMessage;

    public final android.view.View skeletonTitle;

    public final android.view.View skeletonStartingFromText;

    /**
     * Nine same-typed placeholders follow the root in the order bind passes them. Because all are
     * View, swapping two compiles and silently mislabels them.
     */
    public SkeletonLayoutBinding(com.facebook.shimmer.ShimmerFrameLayout rootView, android.view.View skeletonProductImage, android.view.View skeletonProductBadge, android.view.View skeletonAvailabilityState, android.view.View skeletonProductTitle, android.view.View skeletonOldPrice, android.view.View skeletonNewPrice, android.view.View skeletonShippingMessage, android.view.View skeletonTitle, android.view.View skeletonStartingFromText) {
        this.rootView = rootView;
        this.skeletonProductImage = skeletonProductImage;
        this.skeletonProductBadge = skeletonProductBadge;
        this.skeletonAvailabilityState = skeletonAvailabilityState;
        this.skeletonProductTitle = skeletonProductTitle;
        this.skeletonOldPrice = skeletonOldPrice;
        this.skeletonNewPrice = skeletonNewPrice;
        this.skeletonShippingMessage = skeletonShippingMessage;
        this.skeletonTitle = skeletonTitle;
        this.skeletonStartingFromText = skeletonStartingFromText;
    }

    @Override
    public com.facebook.shimmer.ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached.
     */
    public static SkeletonLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SkeletonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the shimmer root itself. It is attached by
        // addView only when requested, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.skeleton_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SkeletonLayoutBinding bind(View rootView) {
        int id;
        // Lookup order is the field order. For example, a layout lacking skeleton_old_price passes
        // four checks, breaks at the fifth with id set to that view, and the message names it.
        missingId: {
            id = R.id.skeleton_product_image;
            android.view.View skeletonProductImage = ViewBindings.findChildViewById(rootView, id);
            if (skeletonProductImage == null) {
                break missingId;
            }

            id = R.id.skeleton_product_badge;
            android.view.View skeletonProductBadge = ViewBindings.findChildViewById(rootView, id);
            if (skeletonProductBadge == null) {
                break missingId;
            }

            id = R.id.skeleton_availability_state;
            android.view.View skeletonAvailabilityState = ViewBindings.findChildViewById(rootView, id);
            if (skeletonAvailabilityState == null) {
                break missingId;
            }

            id = R.id.skeleton_product_title;
            android.view.View skeletonProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (skeletonProductTitle == null) {
                break missingId;
            }

            id = R.id.skeleton_old_price;
            android.view.View skeletonOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (skeletonOldPrice == null) {
                break missingId;
            }

            id = R.id.skeleton_new_price;
            android.view.View skeletonNewPrice = ViewBindings.findChildViewById(rootView, id);
            if (skeletonNewPrice == null) {
                break missingId;
            }

            id = R.id.skeleton_shipping_message;
            android.view.View skeletonShippingMessage = ViewBindings.findChildViewById(rootView, id);
            if (skeletonShippingMessage == null) {
                break missingId;
            }

            id = R.id.skeleton_title;
            android.view.View skeletonTitle = ViewBindings.findChildViewById(rootView, id);
            if (skeletonTitle == null) {
                break missingId;
            }

            id = R.id.skeleton_starting_from_text;
            android.view.View skeletonStartingFromText = ViewBindings.findChildViewById(rootView, id);
            if (skeletonStartingFromText == null) {
                break missingId;
            }

            // Reached only with all nine found. A root that is not a ShimmerFrameLayout throws
            // ClassCastException here instead of the missing-view error.
            return new SkeletonLayoutBinding((com.facebook.shimmer.ShimmerFrameLayout) rootView, skeletonProductImage, skeletonProductBadge, skeletonAvailabilityState, skeletonProductTitle, skeletonOldPrice, skeletonNewPrice, skeletonShippingMessage, skeletonTitle, skeletonStartingFromText);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. An id
        // unknown to the resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
