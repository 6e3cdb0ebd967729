/*
 * Holds the views of the AR session screen: a scene view, back and close icons, three floating
 * action buttons, a loader and the surface instructions view. It has no inflate methods, and bind
 * performs no lookups of its own. bind hands the root to BindFunction's singleton and returns
 * whatever that call produces.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.ar.sceneform.ArSceneView;

import eu.telmetix.shop.augmentedreality.session.BindFunction;
import eu.telmetix.shop.augmentedreality.session.view.DetectSurfaceInstructionsView;
import eu.telmetix.shop.augmentedreality.session.view.PeldeVio;

/**
 * View binding of res/layout/fragment_ar_session.xml: one field per view that the session keeps, in
 * the order its bind function (session/BindFunction.kt) looks them up and hands them over.
 */
public final class FragmentArSessionBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final ArSceneView arSceneView;

    public final ImageView viewBackIcon;

    public final FloatingActionButton viewButtonAction;

    public final FloatingActionButton viewButtonPhoto;

    public final FloatingActionButton viewButtonResize;

    public final ImageView viewCloseIcon;

    public final PeldeVio viewLoaderModel;

    public final DetectSurfaceInstructionsView viewSurfaceInstructions;

    /**
     * Public so that the bind function can construct it; all nine arguments are stored without
     * checks. Any null passed here surfaces only where that field is later used.
     */
    public FragmentArSessionBinding(CoordinatorLayout rootView, ArSceneView arSceneView, ImageView viewBackIcon,
            FloatingActionButton viewButtonAction, FloatingActionButton viewButtonPhoto, FloatingActionButton viewButtonResize,
            ImageView viewCloseIcon, PeldeVio viewLoaderModel, DetectSurfaceInstructionsView viewSurfaceInstructions) {
        this.rootView = rootView;
        this.arSceneView = arSceneView;
        this.viewBackIcon = viewBackIcon;
        this.viewButtonAction = viewButtonAction;
        this.viewButtonPhoto = viewButtonPhoto;
        this.viewButtonResize = viewButtonResize;
        this.viewCloseIcon = viewCloseIcon;
        this.viewLoaderModel = viewLoaderModel;
        this.viewSurfaceInstructions = viewSurfaceInstructions;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentArSessionBinding bind(View rootView) {
        // BindFunction.INSTANCE is a Kotlin object singleton; any view lookup and any error for a
        // missing view happen inside this call.
        return BindFunction.INSTANCE.invoke(rootView);
    }
}
