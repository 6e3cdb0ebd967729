/*
 * Turns energy-label domain data into its view state. The label class picks a bundled drawable,
 * wrapped as a resource reference, while the image URL and specification URL are passed through
 * unchanged.
 */
package app.product.mapping

import app.product2.EnergyLabel
import app.product2.EnergyLabelData
import app.result2.ResourceOrUrl
import app.ui.energylabel.EnergyLabelViewState
import eu.telmetix.shop.R

class EnergyLabelMapper {
    fun map(input: EnergyLabelData): EnergyLabelViewState {
        // Any label value not listed here gives null instead of a resource reference, so the view
        // state then has no bundled drawable and only the URLs remain.
        val imageName = when (input.energyLabel) {
            EnergyLabel.A_PLUS -> R.drawable.engery_label_right_a_plus
            EnergyLabel.A_PLUS_DOUBLE -> R.drawable.engery_label_right_a_plus_double
            EnergyLabel.A_PLUS_TRIPLE -> R.drawable.engery_label_right_a_plus_triple
            EnergyLabel.A -> R.drawable.energy_label_right_a
            EnergyLabel.B -> R.drawable.energy_label_right_b
            EnergyLabel.C -> R.drawable.energy_label_right_c
            EnergyLabel.D -> R.drawable.energy_label_right_d
            EnergyLabel.E -> R.drawable.energy_label_right_e
            EnergyLabel.F -> R.drawable.energy_label_right_f
            EnergyLabel.G -> R.drawable.energy_label_right_g
            else -> null
        }?.let { ResourceOrUrl.ResourceRef(it) }
        val energyLabelImageUrl = input.imageUrl
        val energyLabelLink = input.specificationUrl

        return EnergyLabelViewState(
            energyLabelImageViewData = imageName,
            imageUrl = energyLabelImageUrl,
            specificationsLink = energyLabelLink
        )
    }
}
