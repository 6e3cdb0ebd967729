/*
 * Holds the AR photo screen's views, each found once by id under a ConstraintLayout root. Both
 * inflate overloads lead to bind, which looks up the close icon and then the ArPhotoViewComponent.
 * If either is absent, bind throws with the missing id's resource name. Otherwise callers read the
 * public fields instead of searching the view tree themselves.
 */
package eu.telmetix.shop.augmentedreality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_ar_photo.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentArPhotoBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView viewCloseIconPhoto;

    public final eu.telmetix.shop.augmentedreality.photo.ArPhotoViewComponent arPhotoView;

    /**
     * Private, so an instance comes only from bind, after every view was found.
     */
    private FragmentArPhotoBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView viewCloseIconPhoto, eu.telmetix.shop.augmentedreality.photo.ArPhotoViewComponent arPhotoView) {
        this.rootView = rootView;
        this.viewCloseIconPhoto = viewCloseIconPhoto;
        this.arPhotoView = arPhotoView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentArPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated detached, so the parent only supplies layout parameters. The
     * root is added afterwards when attachToParent is true, which then needs a non-null parent.
     */
    public static FragmentArPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ar_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentArPhotoBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id on the view that was missing. The
        // first absent view in this order is the one reported.
        missingId: {
            id = R.id.view_close_icon_photo;
            android.widget.ImageView viewCloseIconPhoto = ViewBindings.findChildViewById(rootView, id);
            if (viewCloseIconPhoto == null) {
                break missingId;
            }

            id = R.id.ar_photo_view;
            eu.telmetix.shop.augmentedreality.photo.ArPhotoViewComponent arPhotoView = ViewBindings.findChildViewById(rootView, id);
            if (arPhotoView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root isn't a ConstraintLayout.
            return new FragmentArPhotoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewCloseIconPhoto, arPhotoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
