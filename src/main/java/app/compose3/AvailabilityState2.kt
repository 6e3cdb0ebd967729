/*
 * Defines the closed set of stock-availability states, each with a string resource for its label
 * and an available flag that only NextDayDelivery and OnStock set to true. Every state is marked
 * @Parcelize so it can be written to a Parcel. PreOrder is the only state that carries data.
 * AvailabilityIndicator reads both properties: labelRes for the text and available to decide
 * whether to show the check-mark icon.
 */
package app.compose3

import android.os.Parcelable

import androidx.annotation.StringRes

import eu.telmetix.shop.R

import java.time.LocalDate

import kotlinx.parcelize.Parcelize

/**
 * Stock availability of an item.
 * @property labelRes Localisable label.
 * @property available Whether the item is on stock or available for next day delivery.
 */
sealed class AvailabilityState2(@StringRes val labelRes: Int, val available: Boolean) : Parcelable {
    @Parcelize
    data object NextDayDelivery : AvailabilityState2(labelRes = R.string.availability_state_delivery_tomorrow, available = true)

    @Parcelize
    data object OnStock : AvailabilityState2(labelRes = R.string.availability_state_on_stock, available = true)

    @Parcelize
    data object AvailableSoon : AvailabilityState2(labelRes = R.string.availability_state_available_soon, available = false)

    @Parcelize
    data object Historic : AvailabilityState2(labelRes = R.string.availability_state_historic, available = false)

    @Parcelize
    data object MissedChance : AvailabilityState2(labelRes = R.string.availability_state_missed_chance, available = false)

    @Parcelize
    data object PermanentlyOutOfStock : AvailabilityState2(labelRes = R.string.availability_state_permanently_out_of_stock, available = false)

    /**
     * releaseDate may be null, so a pre-order with no known date still fits this state.
     */
    @Parcelize
    data class PreOrder(
        val releaseDate: LocalDate?
    ) : AvailabilityState2(labelRes = R.string.availability_state_pre_order, available = false)

    @Parcelize
    data object TemporarilyOutOfStock : AvailabilityState2(labelRes = R.string.availability_state_not_on_stock, available = false)

    @Parcelize
    data object Unknown : AvailabilityState2(labelRes = R.string.availability_state_unknown, available = false)
}
