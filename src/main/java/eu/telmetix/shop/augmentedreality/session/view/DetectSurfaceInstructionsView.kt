/*
 * A layout that inflates the AR instructions text into itself, confirms that its required children
 * exist, and reports taps on the info icon as a Flow. The init block looks the children up in a
 * fixed order and stops construction with an exception that names the first missing resource. Only
 * the label and the info icon are kept in the binding. The container and the guideline are only
 * checked for presence.
 */
package eu.telmetix.shop.augmentedreality.session.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import databinding.DetectSurfaceInstructionsBinding
import eu.telmetix.shop.R
import kotlinx.coroutines.flow.Flow
import com.jakewharton.rxbinding4.view.clicks
import kotlinx.coroutines.rx3.asFlow

// This view shows instructions about how to obtain a good surface
class DetectSurfaceInstructionsView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Assigned exactly once, in init. Construction throws before this point if any of the four
     * lookups fails, so code that uses the binding never sees it unset.
     */
    internal val binding: DetectSurfaceInstructionsBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_ar_instructions_text, this)
        // Binds the inflated children; the id of the first missing one is reported
        var missingId = R.id.view_ar_instructions_container
        var label: TextView? = null
        var infoIcon: ImageView? = null
        // Each lookup runs only when the previous one succeeded, and missingId moves forward
        // before each step, so it always names the failing step. For example, a missing guideline
        // leaves infoIcon null and missingId set to the guideline id.
        if (ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.view_ar_instructions_container) != null) {
            missingId = R.id.view_ar_instructions_label
            label = ViewBindings.findChildViewById<TextView>(this, R.id.view_ar_instructions_label)
            if (label != null) {
                missingId = R.id.view_guideline_ar_instructions
                if (ViewBindings.findChildViewById<Guideline>(this, R.id.view_guideline_ar_instructions) != null) {
                    missingId = R.id.view_icon_info_ar
                    infoIcon = ViewBindings.findChildViewById<ImageView>(this, R.id.view_icon_info_ar)
                }
            }
        }
        // These two checks cover all four lookups, because infoIcon is reached only after the
        // container, label and guideline are found.
        if (label == null || infoIcon == null) {
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        binding = DetectSurfaceInstructionsBinding(this, label, infoIcon)
    }

    /**
     * Each collector subscribes to the icon's clicks anew and receives one Unit per tap.
     */
    fun getInteractions(): Flow<Unit> = binding.infoIcon.clicks().asFlow()
}
