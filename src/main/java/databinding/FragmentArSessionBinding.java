package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_ar_session.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentArSessionBinding implements ViewBinding {
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public final com.google.ar.sceneform.ArSceneView viewArScene;

    public final android.widget.ImageView viewBackIcon;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton viewButtonAction;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton viewButtonPhoto;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton viewButtonResize;

    public final android.widget.ImageView viewCloseIcon;

    public final eu.telmetix.shop.augmentedreality.session.view.PeldeVio viewLoaderModel;

    public final eu.telmetix.shop.augmentedreality.session.view.DetectSurfaceInstructionsView viewSurfaceInstructions;

    public FragmentArSessionBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, com.google.ar.sceneform.ArSceneView viewArScene, android.widget.ImageView viewBackIcon, com.google.android.material.floatingactionbutton.FloatingActionButton viewButtonAction, com.google.android.material.floatingactionbutton.FloatingActionButton viewButtonPhoto, com.google.android.material.floatingactionbutton.FloatingActionButton viewButtonResize, android.widget.ImageView viewCloseIcon, eu.telmetix.shop.augmentedreality.session.view.PeldeVio viewLoaderModel, eu.telmetix.shop.augmentedreality.session.view.DetectSurfaceInstructionsView viewSurfaceInstructions) {
        this.rootView = rootView;
        this.viewArScene = viewArScene;
        this.viewBackIcon = viewBackIcon;
        this.viewButtonAction = viewButtonAction;
        this.viewButtonPhoto = viewButtonPhoto;
        this.viewButtonResize = viewButtonResize;
        this.viewCloseIcon = viewCloseIcon;
        this.viewLoaderModel = viewLoaderModel;
        this.viewSurfaceInstructions = viewSurfaceInstructions;
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentArSessionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentArSessionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ar_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentArSessionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_ar_scene;
            com.google.ar.sceneform.ArSceneView viewArScene = ViewBindings.findChildViewById(rootView, id);
            if (viewArScene == null) {
                break missingId;
            }

            id = R.id.view_back_icon;
            android.widget.ImageView viewBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewBackIcon == null) {
                break missingId;
            }

            id = R.id.view_button_action;
            com.google.android.material.floatingactionbutton.FloatingActionButton viewButtonAction = ViewBindings.findChildViewById(rootView, id);
            if (viewButtonAction == null) {
                break missingId;
            }

            id = R.id.view_button_photo;
            com.google.android.material.floatingactionbutton.FloatingActionButton viewButtonPhoto = ViewBindings.findChildViewById(rootView, id);
            if (viewButtonPhoto == null) {
                break missingId;
            }

            id = R.id.view_button_resize;
            com.google.android.material.floatingactionbutton.FloatingActionButton viewButtonResize = ViewBindings.findChildViewById(rootView, id);
            if (viewButtonResize == null) {
                break missingId;
            }

            id = R.id.view_close_icon;
            android.widget.ImageView viewCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewCloseIcon == null) {
                break missingId;
            }

            id = R.id.view_loader_model;
            eu.telmetix.shop.augmentedreality.session.view.PeldeVio viewLoaderModel = ViewBindings.findChildViewById(rootView, id);
            if (viewLoaderModel == null) {
                break missingId;
            }

            id = R.id.view_surface_instructions;
            eu.telmetix.shop.augmentedreality.session.view.DetectSurfaceInstructionsView viewSurfaceInstructions = ViewBindings.findChildViewById(rootView, id);
            if (viewSurfaceInstructions == null) {
                break missingId;
            }

            return new FragmentArSessionBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, viewArScene, viewBackIcon, viewButtonAction, viewButtonPhoto, viewButtonResize, viewCloseIcon, viewLoaderModel, viewSurfaceInstructions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
