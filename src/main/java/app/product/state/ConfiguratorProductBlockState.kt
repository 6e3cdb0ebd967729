/*
 * Immutable holder for one product block: text, image, price, quantity, optional energy label and
 * several boolean flags.
 */
package app.product.state

import eu.telmetix.composedesignsystem.composables.price.PriceViewState
import app.ui.energylabel.EnergyLabelViewState

data class ConfiguratorProductBlockState(
    val id: String,
    val name: String,
    val description: String,
    val imageUrl: String,
    val productType: String,
    val priceViewState: PriceViewState.Discounted,
    val isQuantitySelectorEnabled: Boolean,
    val quantity: Int,
    val energyLabelViewState: EnergyLabelViewState?,
    val hasUsbChargerIncluded: Boolean,
    val hasAlternatives: Boolean,
    val isSelected: Boolean,
)
