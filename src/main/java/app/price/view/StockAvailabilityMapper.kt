/*
 * Maps a nullable StockStatus and a nullable next-day-delivery flag to an AvailabilityState2
 * value. PriceViewModelMapper uses the result for the stock part of its view state.
 */
package app.price.view

import app.compose3.AvailabilityState2 as StockAvailability
import search.StockStatus

class StockAvailabilityMapper {

    fun map(stockStatus: StockStatus?, nextDayDelivery: Boolean?): StockAvailability =
        when (stockStatus) {
            // Only in-stock items can show next-day delivery. A false flag and an absent (null)
            // flag both give OnStock.
            StockStatus.ON_STOCK -> when (nextDayDelivery) {
                true -> StockAvailability.NextDayDelivery
                false -> StockAvailability.OnStock
                null -> StockAvailability.OnStock
            }
            StockStatus.AVAILABLE_SOON -> StockAvailability.AvailableSoon
            StockStatus.HISTORIC -> StockAvailability.Historic
            // Pre-order is built with a null argument, so no extra pre-order detail is supplied.
            StockStatus.PRE_ORDER -> StockAvailability.PreOrder(null)
            StockStatus.TEMPORARILY_OUT_OF_STOCK -> StockAvailability.TemporarilyOutOfStock
            StockStatus.PERMANENTLY_OUT_OF_STOCK -> StockAvailability.PermanentlyOutOfStock
            StockStatus.UNKNOWN -> StockAvailability.Unknown
            // A missing status is treated like UNKNOWN.
            null -> StockAvailability.Unknown
        }
}
