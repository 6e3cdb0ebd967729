/*
 * Holds the nine views of the photo upload layout that have ids, and refuses to exist without any
 * of them. inflate creates the views, attaches the root only on request, and then calls bind. bind
 * checks the ids one by one in a fixed order. It either passes everything to the private
 * constructor or throws, naming the first id it could not find. getRoot returns the
 * ConstraintLayout that bind was given.
 */
package eu.telmetix.shop.sinterklaaas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_upload_photo.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentUploadPhotoBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View toolbar;

    public final android.view.View uploadPhotoButton;

    public final android.view.View backgroundView;

    public final android.view.View cameraButton;

    public final android.view.View galleryButton;

    public final android.view.View choosePhotoButton;

    /**
     * The only field typed narrower than View. Any TextView subclass passes bind's cast, while any
     * other view class under text_input_edit_text throws ClassCastException.
     */
    public final android.widget.TextView textInputEditText;

    public final android.view.View linkCtaLinkAtom;

    public final android.view.View uploadAnotherPhotoButton;

    /**
     * Reached only from bind, after all nine lookups have succeeded, so every field is set and
     * none is null.
     */
    private FragmentUploadPhotoBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View toolbar, android.view.View uploadPhotoButton, android.view.View backgroundView, android.view.View cameraButton, android.view.View galleryButton, android.view.View choosePhotoButton, android.widget.TextView textInputEditText, android.view.View linkCtaLinkAtom, android.view.View uploadAnotherPhotoButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.uploadPhotoButton = uploadPhotoButton;
        this.backgroundView = backgroundView;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
        this.choosePhotoButton = choosePhotoButton;
        this.textInputEditText = textInputEditText;
        this.linkCtaLinkAtom = linkCtaLinkAtom;
        this.uploadAnotherPhotoButton = uploadAnotherPhotoButton;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Nothing is attached, and no parent is available to build layout parameters for the root.
     */
    public static FragmentUploadPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUploadPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout's own root, which bind needs. parent still
        // supplies layout parameters when it is given.
        View root = inflater.inflate(R.layout.fragment_upload_photo, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. Otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUploadPhotoBinding bind(View rootView) {
        // Before each lookup its id is written here, so when a break leaves the block, id names
        // the view that was not found.
        int id;
        missingId: {
            // The order of the lookups decides which id is reported. With camera_button and
            // gallery_button both absent, the error names camera_button.
            id = R.id.toolbar;
            android.view.View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.upload_photo_button;
            android.view.View uploadPhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (uploadPhotoButton == null) {
                break missingId;
            }

            id = R.id.background_view;
            android.view.View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.camera_button;
            android.view.View cameraButton = ViewBindings.findChildViewById(rootView, id);
            if (cameraButton == null) {
                break missingId;
            }

            id = R.id.gallery_button;
            android.view.View galleryButton = ViewBindings.findChildViewById(rootView, id);
            if (galleryButton == null) {
                break missingId;
            }

            id = R.id.choose_photo_button;
            android.view.View choosePhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (choosePhotoButton == null) {
                break missingId;
            }

            id = R.id.text_input_edit_text;
            android.widget.TextView textInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText == null) {
                break missingId;
            }

            id = R.id.link_cta_link_atom;
            android.view.View linkCtaLinkAtom = ViewBindings.findChildViewById(rootView, id);
            if (linkCtaLinkAtom == null) {
                break missingId;
            }

            id = R.id.upload_another_photo_button;
            android.view.View uploadAnotherPhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (uploadAnotherPhotoButton == null) {
                break missingId;
            }

            return new FragmentUploadPhotoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, toolbar, uploadPhotoButton, backgroundView, cameraButton, galleryButton, choosePhotoButton, textInputEditText, linkCtaLinkAtom, uploadAnotherPhotoButton);
        }
        // getResourceName gives package:type/entry, for example ending in id/choose_photo_button.
        // It throws Resources.NotFoundException if the resources lack the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
