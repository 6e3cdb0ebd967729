/*
 * Converts a search StockStatus and a next-day-delivery flag into the design system's
 * AvailabilityState.ViewState, giving each status the design-system status of the same name.
 */
package app.availability.mapping

import eu.telmetix.designsystem.components.availabilitystate.AvailabilityState
import search.StockStatus

object AvailabilityStateMapper {

    /**
     * The when covers all seven StockStatus values with no else branch, so a new enum value will
     * not compile until it is mapped here. The delivery flag is copied as is, even for
     * out-of-stock states.
     */
    fun toAvailabilityState(stockStatus: StockStatus, isNextDayDelivery: Boolean) = AvailabilityState.ViewState(
        state = when (stockStatus) {
            StockStatus.ON_STOCK -> AvailabilityState.ViewState.AvailabilityStatus.ON_STOCK
            StockStatus.PRE_ORDER -> AvailabilityState.ViewState.AvailabilityStatus.PRE_ORDER
            StockStatus.TEMPORARILY_OUT_OF_STOCK -> AvailabilityState.ViewState.AvailabilityStatus.TEMPORARILY_OUT_OF_STOCK
            StockStatus.PERMANENTLY_OUT_OF_STOCK -> AvailabilityState.ViewState.AvailabilityStatus.PERMANENTLY_OUT_OF_STOCK
            StockStatus.AVAILABLE_SOON -> AvailabilityState.ViewState.AvailabilityStatus.AVAILABLE_SOON
            StockStatus.HISTORIC -> AvailabilityState.ViewState.AvailabilityStatus.HISTORIC
            StockStatus.UNKNOWN -> AvailabilityState.ViewState.AvailabilityStatus.UNKNOWN
        },
        isNextDayDelivery = isNextDayDelivery
    )
}
