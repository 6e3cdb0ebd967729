/*
 * Builds a FragmentWelteTecBinding from an inflated root view by looking up each required child by
 * its id. A missing child fails fast with a NullPointerException that names the missing resource.
 * All six ids must resolve for bind to return, and only the root and four of the found views reach
 * the binding. The root must be a ConstraintLayout, or the final cast throws a ClassCastException.
 */
package eu.telmetix.shop.augmentedreality.weltetec

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.databinding.FragmentWelteTecBinding

internal object WelteTecFragmentBinder {
    /**
     * Used as the view-binding factory, so any layout passed in must contain all six ids.
     */
    fun bind(view: View): FragmentWelteTecBinding {
        // Reassigned before each lookup, so the error message always names the id that just
        // failed.
        var id: Int
        val rootView = view
        id = R.id.view_buttons_description
        // Searches the root's descendants. On a miss, the message is "Missing required view with
        // ID: " followed by the full resource name taken from the root's resources.
        val viewButtonsDescription: TextView =
            ViewBindings.findChildViewById<TextView>(view, id) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(id)
                )
            )

        id = R.id.view_choose_surface_image
        val viewWelteTecImage: ImageView =
            ViewBindings.findChildViewById<ImageView>(view, id) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(id)
                )
            )

        id = R.id.view_close_icon
        val viewCloseIcon: ImageView =
            ViewBindings.findChildViewById<ImageView>(view, id) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(id)
                )
            )

        id = R.id.view_disclaimer
        val viewDisclaimer: TextView =
            ViewBindings.findChildViewById<TextView>(view, id) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(id)
                )
            )

        id = R.id.view_horizontal_button
        val viewHorizontalButton: ComposeView =
            ViewBindings.findChildViewById<ComposeView>(view, id) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(id)
                )
            )

        id = R.id.view_vertical_button
        val viewVerticalButton: ComposeView =
            ViewBindings.findChildViewById<ComposeView>(view, id) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(id)
                )
            )

        // The argument order must match the binding's constructor: root, close icon, disclaimer,
        // horizontal button, vertical button.
        return FragmentWelteTecBinding(
            rootView as ConstraintLayout,
            viewCloseIcon,
            viewDisclaimer,
            viewHorizontalButton,
            viewVerticalButton
        )
    }
}
