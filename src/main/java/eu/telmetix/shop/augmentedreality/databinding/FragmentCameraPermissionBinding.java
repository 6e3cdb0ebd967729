/*
 * Gives the camera permission screen typed access to its illustration, explanation text,
 * ComposeView button host and close icon under a ConstraintLayout root. inflate creates the layout
 * and hands its root to bind. bind finds the four views in a fixed order and either builds the
 * binding or throws with the resource name of the first one that is missing.
 */
package eu.telmetix.shop.augmentedreality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_camera_permission.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentCameraPermissionBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView viewIllustration;

    public final android.widget.TextView viewExplanation;

    public final androidx.compose.ui.platform.ComposeView viewButton;

    public final android.widget.ImageView viewCloseIcon;

    /**
     * Private, so only bind builds a binding, and every field is non-null.
     */
    private FragmentCameraPermissionBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView viewIllustration, android.widget.TextView viewExplanation, androidx.compose.ui.platform.ComposeView viewButton, android.widget.ImageView viewCloseIcon) {
        this.rootView = rootView;
        this.viewIllustration = viewIllustration;
        this.viewExplanation = viewExplanation;
        this.viewButton = viewButton;
        this.viewCloseIcon = viewCloseIcon;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from one and isn't
     * attached.
     */
    public static FragmentCameraPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the root is added with addView after an
     * inflation that never attaches it. Inflating with attachToRoot false also makes inflate
     * return the layout's own root, which is what bind needs.
     */
    public static FragmentCameraPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_camera_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCameraPermissionBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the shared error path, with id still
        // naming the view not found. With view_illustration and view_explanation present but
        // view_button absent, the exception names view_button and view_close_icon is never
        // searched.
        missingId: {
            id = R.id.view_illustration;
            android.widget.ImageView viewIllustration = ViewBindings.findChildViewById(rootView, id);
            if (viewIllustration == null) {
                break missingId;
            }

            id = R.id.view_explanation;
            android.widget.TextView viewExplanation = ViewBindings.findChildViewById(rootView, id);
            if (viewExplanation == null) {
                break missingId;
            }

            id = R.id.view_button;
            androidx.compose.ui.platform.ComposeView viewButton = ViewBindings.findChildViewById(rootView, id);
            if (viewButton == null) {
                break missingId;
            }

            id = R.id.view_close_icon;
            android.widget.ImageView viewCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewCloseIcon == null) {
                break missingId;
            }

            return new FragmentCameraPermissionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewIllustration, viewExplanation, viewButton, viewCloseIcon);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
