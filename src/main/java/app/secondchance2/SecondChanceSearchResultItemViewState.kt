/*
 * Immutable display data for one second-chance result, read field by field by SecondChanceContent.
 * Nullable fields (image, highlights, energy label, second-chance price) make their sections
 * disappear. productId drives navigation, tracking and list identity. Data-class equality compares
 * every field.
 */
package app.secondchance2

import button.colors.ControlState
import app.ui.energylabel.EnergyLabelViewState
import app.highlights.ProductHighlight
import app.result2.ResourceOrUrl
import kotlinx.collections.immutable.ImmutableList
import locale.Country

data class SecondChanceSearchResultItemViewState(
    val productId: String,
    val productName: String,
    val imageViewState: ResourceOrUrl?,
    val productHighlights: ImmutableList<ProductHighlight>?,
    val energyLabelViewState: EnergyLabelViewState?,
    val formattedSalesPrice: String,
    val formattedSecondChancePrice: String?,
    val showNextDayDelivery: Boolean,
    val showCoolbluesChoiceLabel: Boolean,
    val addToCartButtonStatus: ControlState,
    val currentRegion: Country
)
