package eu.telmetix.designsystem.molecules.energylabel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks3.ViewBinder
import eu.telmetix.shop.R
import app.energylabel.DeliveryState
import app.energylabel.EnergyLabelClickAction
import app.energylabel.EnergyLabelStepAction
import subjects.Provider
import textutils.isVisible
import app.views.bindings.ImageTextBinding
import viewutils.onClick
import viewutils.setVisible

/**
 * A view component that displays an energy label icon together with its specification text.
 * It supports displaying the image and handling click events.
 */
public class EnergyLabelView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    public val intents: Provider<EnergyLabelViewIntent> = Provider()
    private val binding: ImageTextBinding

    init {
        // Not attached during inflation; the inflated root is added as a child and later cast, and
        // both lookups search it.
        val view = LayoutInflater.from(context).inflate(R.layout.item_product_german_energy_label, this, false)
        addView(view)
        val image = ViewBinder.findChild<ImageView>(view, R.id.energy_label_icon)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.energy_label_icon
                    )
                )
            )
        val textView = ViewBinder.findChild<TextView>(view, R.id.energy_label_specification)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.energy_label_specification
                    )
                )
            )
        // Throws ClassCastException if the inflated layout's root is not a ConstraintLayout.
        binding = ImageTextBinding(image, textView, view as ConstraintLayout)
    }

    /**
     * Sets the view state of the EnergyLabelView.
     *
     * @param state The [DeliveryState] representing the state of the energy label.
     */
    public fun setViewState(state: DeliveryState) {
        val text = state.displayableText
        binding.imageView.setImageResource(state.displayableIcon)
        binding.imageView.setOnClickListener(null)
        // The icon gets a click action only when the state has a specification URL.
        state.absoluteSpecificationURL?. let {
            binding.imageView.onClick(EnergyLabelStepAction(this, it))
        }
        // Text visibility depends only on displayableText, regardless of whether a click action is
        // attached.
        binding.textView.setVisible(state.displayableText.isVisible())
        // The click action is attached only for non-null text, which is passed to the action.
        text?. let {
            binding.textView.onClick(EnergyLabelClickAction(this, text))
        }
    }

    /**
     * Sealed class representing different intents associated with the EnergyLabelView.
     */
    public sealed class EnergyLabelViewIntent {

        /**
         * Represents an intent when the energy label is clicked.
         *
         * @property imageUrl The URL of the clicked image.
         */
        public data class EnergyLabelClicked(val imageUrl: String? = null) : EnergyLabelViewIntent()

        /**
         * Represents an intent when the energy label specification is clicked.
         *
         * @property absoluteUrl The absolute URL related to the energy label specification.
         */
        public data class EnergyLabelSpecificationClicked(val absoluteUrl: String) : EnergyLabelViewIntent()
    }
}
