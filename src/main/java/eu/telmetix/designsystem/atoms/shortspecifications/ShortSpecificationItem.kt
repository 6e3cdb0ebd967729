/*
 * Binds one short specification to a list row. createBinding checks the inflated row for its five
 * required child views and wraps three of them, with the root, in a ShortSpecificationBinding.
 * bind then fills the label and, depending on the specification's subtype, shows either a text
 * value or a tinted checkmark or dash icon.
 */
package eu.telmetix.designsystem.atoms.shortspecifications

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.LayoutBinding
import app.binding.adapter.ViewBindingAdapter
import app.ui.confetti.setVisible
import app.viewlookup.ChildViewFinder
import app.views.bindings.ShortSpecificationBinding
import com.google.android.gms.internal.ads.ki3
import eu.telmetix.shop.R

class ShortSpecificationItem(private val specification: ShortSpecificationsViewState.ShortSpecification) :
    ViewBindingAdapter<LayoutBinding>() {

    override fun getLayout(): Int = R.layout.view_specifications_item

    /**
     * The cast assumes the binding came from createBinding. Both visibilities are set on every
     * bind, so binding a row again never leaves a view showing from an earlier specification type.
     */
    override fun bind(viewBinding: LayoutBinding, position: Int) {
        (viewBinding as ShortSpecificationBinding).run {
            label.text = specification.label
            val isBoolean = specification is ShortSpecificationsViewState.ShortSpecification.BooleanShortSpecification
            checkmark.setVisible(isBoolean)

            val isString = specification is ShortSpecificationsViewState.ShortSpecification.StringShortSpecification
            value.setVisible(isString)

            // The value text is only written for string entries; for boolean entries it keeps its
            // old text but is hidden.
            if (isString) {
                value.text = (specification as ShortSpecificationsViewState.ShortSpecification.StringShortSpecification).value
            }

            if (isBoolean) {
                // true shows the checkmark and false the dash, each tinted with the colour that
                // ki3.e returns for a theme attribute; a null drawable leaves the image empty.
                checkmark.setImageDrawable(
                    if ((specification as ShortSpecificationsViewState.ShortSpecification.BooleanShortSpecification).value) {
                        root.context.getDrawable(R.drawable.ic_checkmark)?.apply {
                            setTint(ki3.e(root, R.attr.colorIconPositiveDark))
                        }
                    } else {
                        root.context.getDrawable(R.drawable.ic_dash)?.apply {
                            setTint(ki3.e(root, R.attr.colorIconInactive))
                        }
                    }
                )
            }
        }
    }

    override fun createBinding(view: View): LayoutBinding {
        // Checks the views in turn and keeps missingId at the view checked last, so the exception
        // names the first missing one. The barrier and guideline are required even though only the
        // checkmark, label and value go into the binding.
        var missingId = R.id.atom_short_specifications_barrier1
        if (ChildViewFinder.findChildView<Barrier>(view, R.id.atom_short_specifications_barrier1) != null) {
            missingId = R.id.atom_short_specifications_checkmark1
            val checkmark = ChildViewFinder.findChildView<ImageView>(view, R.id.atom_short_specifications_checkmark1)
            if (checkmark != null) {
                missingId = R.id.atom_short_specifications_label1
                val label = ChildViewFinder.findChildView<TextView>(view, R.id.atom_short_specifications_label1)
                if (label != null) {
                    missingId = R.id.atom_short_specifications_value1
                    val value = ChildViewFinder.findChildView<TextView>(view, R.id.atom_short_specifications_value1)
                    if (value != null) {
                        missingId = R.id.guideline2
                        if (ChildViewFinder.findChildView<Guideline>(view, R.id.guideline2) != null) {
                            // The root view must be a ConstraintLayout, otherwise this cast
                            // throws.
                            return ShortSpecificationBinding(checkmark, label, value, view as ConstraintLayout)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
