/*
 * Holds the parcelable inputs for PriceAndStockAvailability: the regular price, an optional
 * personal discount that replaces it, the stock state and a flag for showing stock.
 */
package app.pricestock

import android.os.Parcelable
import app.availability.AvailabilityState
import eu.telmetix.composedesignsystem.composables.price.PriceViewState
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceAndStockAvailabilityViewState(
    val priceViewState: PriceViewState,
    val personalDiscountViewState: PriceViewState.PersonalDiscount? = null,
    val stockAvailabilityViewState: AvailabilityState,
    val showAvailabilityState: Boolean = true,
) : Parcelable
