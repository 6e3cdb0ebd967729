/*
 * Builds a FragmentArSessionBinding from the root view of the AR session layout by looking up each
 * required child by id in a fixed order. The lookups are nested, so the binding is built only when
 * every one succeeds. On the first miss, control falls out of the nest and an exception names the
 * missing view. The root itself must be a CoordinatorLayout, so the cast at construction fails for
 * any other root type.
 */
package eu.telmetix.shop.augmentedreality.session

import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.ar.sceneform.ArSceneView
import databinding.FragmentArSessionBinding
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.photo.ArPhotoViewComponent
import eu.telmetix.shop.augmentedreality.session.view.PeldeVio
import eu.telmetix.shop.augmentedreality.session.view.DetectSurfaceInstructionsView

/**
 * As an object implementing (View) -> FragmentArSessionBinding, it can be passed wherever such a
 * function is expected.
 */
object BindFunction : (View) -> FragmentArSessionBinding {
    override fun invoke(view: View): FragmentArSessionBinding {
        // id always holds the view currently being looked up, because it is reassigned just before
        // each lookup; for example, if view_button_photo is absent, id is R.id.view_button_photo
        // when the throw below runs.
        var id: Int = R.id.view_ar_photo_view
        // findChildViewById returns null when no child carries the id, and that null takes control
        // straight to the throw below.
        val view_ar_photo_view: ArPhotoViewComponent? =
            ViewBindings.findChildViewById(view, R.id.view_ar_photo_view)
        // The photo view is required like every other child, so its absence stops the binding
        // here.
        if (view_ar_photo_view != null) {
            id = R.id.view_ar_scene
            val view_ar_scene: ArSceneView? = ViewBindings.findChildViewById(view, R.id.view_ar_scene)
            if (view_ar_scene != null) {
                id = R.id.view_back_icon
                val view_back_icon: ImageView? = ViewBindings.findChildViewById(view, R.id.view_back_icon)
                if (view_back_icon != null) {
                    id = R.id.view_button_action
                    val view_button_action: FloatingActionButton? =
                        ViewBindings.findChildViewById(view, R.id.view_button_action)
                    if (view_button_action != null) {
                        id = R.id.view_button_photo
                        val view_button_photo: FloatingActionButton? =
                            ViewBindings.findChildViewById(view, R.id.view_button_photo)
                        if (view_button_photo != null) {
                            id = R.id.view_button_resize
                            val view_button_resize: FloatingActionButton? =
                                ViewBindings.findChildViewById(view, R.id.view_button_resize)
                            if (view_button_resize != null) {
                                id = R.id.view_close_icon
                                val view_close_icon: ImageView? =
                                    ViewBindings.findChildViewById(view, R.id.view_close_icon)
                                if (view_close_icon != null) {
                                    id = R.id.view_loader_model
                                    val view_loader_model: PeldeVio? =
                                        ViewBindings.findChildViewById(view, R.id.view_loader_model)
                                    if (view_loader_model != null) {
                                        id = R.id.view_surface_instructions
                                        val view_surface_instructions: DetectSurfaceInstructionsView? =
                                            ViewBindings.findChildViewById(view, R.id.view_surface_instructions)
                                        if (view_surface_instructions != null) {
                                            // The root cast happens only after all children are
                                            // found, so a root that is not a CoordinatorLayout
                                            // raises ClassCastException here instead of the
                                            // missing-view error.
                                            return FragmentArSessionBinding(
                                                view as CoordinatorLayout,
                                                view_ar_scene, view_back_icon, view_button_action,
                                                view_button_photo, view_button_resize,
                                                view_close_icon,
                                                view_loader_model, view_surface_instructions
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the tracked id into
        // its "package:type/entry" name for the message.
        throw NullPointerException(
            "Missing required view with ID: " +
                view.getResources().getResourceName(id)
        )
    }
}
