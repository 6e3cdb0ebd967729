/*
 * Binds the AR photo view's layout: an ImageView preview and two ComposeView hosts for sharing and
 * saving, under a ConstraintLayout root. inflate produces the detached layout and calls bind,
 * which fetches the three views in order. bind throws a NullPointerException naming the first
 * missing id, so a returned binding always holds all three.
 */
package eu.telmetix.shop.augmentedreality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_ar_photo_view.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ViewArPhotoViewBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView viewImagePreview;

    public final androidx.compose.ui.platform.ComposeView viewSharePhoto;

    public final androidx.compose.ui.platform.ComposeView viewSavePhoto;

    /**
     * Private, because bind supplies views it has already checked.
     */
    private ViewArPhotoViewBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView viewImagePreview, androidx.compose.ui.platform.ComposeView viewSharePhoto, androidx.compose.ui.platform.ComposeView viewSavePhoto) {
        this.rootView = rootView;
        this.viewImagePreview = viewImagePreview;
        this.viewSharePhoto = viewSharePhoto;
        this.viewSavePhoto = viewSavePhoto;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a binding whose root has no parent and no layout parameters taken from one.
     */
    public static ViewArPhotoViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, inflate uses it only for the root's layout parameters. addView
     * follows only when attachToParent is true.
     */
    public static ViewArPhotoViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_ar_photo_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewArPhotoViewBinding bind(View rootView) {
        int id;
        // id tracks the current lookup, so the error path can report which of preview, share or
        // save was absent.
        missingId: {
            id = R.id.view_image_preview;
            android.widget.ImageView viewImagePreview = ViewBindings.findChildViewById(rootView, id);
            if (viewImagePreview == null) {
                break missingId;
            }

            id = R.id.view_share_photo;
            androidx.compose.ui.platform.ComposeView viewSharePhoto = ViewBindings.findChildViewById(rootView, id);
            if (viewSharePhoto == null) {
                break missingId;
            }

            id = R.id.view_save_photo;
            androidx.compose.ui.platform.ComposeView viewSavePhoto = ViewBindings.findChildViewById(rootView, id);
            if (viewSavePhoto == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if the layout's root is of
            // another class.
            return new ViewArPhotoViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewImagePreview, viewSharePhoto, viewSavePhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
