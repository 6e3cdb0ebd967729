/*
 * Inflates the energy-label layout into this ConstraintLayout, builds an IconTextBinding from its
 * icon and specification child views, and lets bind fill those views from an EnergyLabelUiModel.
 * Taps on the icon and on the specification text are wrapped in ViewIntent values carrying the
 * state's URLs and passed to intents. The binding is built once, in init, so bind can be called
 * again for each new state.
 */
package eu.telmetix.shop.presentation.product.energylabel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.i_2
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.IconTextBinding
import energy.EnergyLabelUiModel
import eu.telmetix.shop.R
import extensions.setClickListener
import extensions.setVisible
import r.e_2

class EnergyLabelView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    sealed class ViewIntent {
        data class EnergyLabelTapped(val imageUrl: String? = null) : ViewIntent()
        data class EnergyLabelSpecificationTapped(val absoluteUrl: String) : ViewIntent()
    }

    val intents: iz.a_2<ViewIntent> = iz.a_2()
    private val binding: IconTextBinding

    init {
        // The layout is inflated with attachToRoot false and then added explicitly below, so its
        // root becomes a child of this view; without addView nothing would be shown.
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_product_german_energy_label,
            this, false
        )
        addView(view)

        binding = run {
            // Report the first required child view that is missing from the layout.
            var missingId = R.id.energy_label_icon
            val icon: ImageView? = e_2.r(view, R.id.energy_label_icon)
            if (icon != null) {
                missingId = R.id.energy_label_specification
                val specification: TextView? = e_2.r(view, R.id.energy_label_specification)
                if (specification != null) {
                    // The cast assumes the layout's root is a ConstraintLayout; any other root
                    // type throws ClassCastException here.
                    return@run IconTextBinding(view as ConstraintLayout, icon, specification, 1)
                }
            }
            // missingId names whichever lookup failed: the icon is checked first, then the
            // specification.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    fun bind(state: EnergyLabelUiModel) {
        binding.icon.setImageResource(state.iconResId)
        // The tap intent carries this state's imageUrl, which may be null.
        binding.icon.setClickListener { intents.d(ViewIntent.EnergyLabelTapped(state.imageUrl)) }

        // The text's visibility depends on specificationUrl, and its click listener is attached
        // only when that URL is non-null.
        binding.text.setVisible(i_2.p(state.specificationUrl))
        state.specificationUrl?.also { specification ->
            binding.text.setClickListener { intents.d(ViewIntent.EnergyLabelSpecificationTapped(specification)) }
        }
    }
}
