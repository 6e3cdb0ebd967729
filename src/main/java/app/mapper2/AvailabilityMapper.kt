/*
 * Maps each GraphQL availability state to its own search stock status; the when has no else
 * branch, so it must list every state, and adding one breaks compilation until it is mapped here.
 */
package app.mapper2

import app.graphql.AvailabilityState2
import search.StockStatus

object AvailabilityMapper {
    fun toDomainAvailability(availabilityState: AvailabilityState2) =
        when (availabilityState) {
            AvailabilityState2.AvailableSoon -> StockStatus.AVAILABLE_SOON
            AvailabilityState2.OnStock -> StockStatus.ON_STOCK
            AvailabilityState2.TemporaryOutOfStock -> StockStatus.TEMPORARILY_OUT_OF_STOCK
            AvailabilityState2.OutOfStock -> StockStatus.PERMANENTLY_OUT_OF_STOCK
            AvailabilityState2.Historic -> StockStatus.HISTORIC
            AvailabilityState2.PreOrder -> StockStatus.PRE_ORDER
            AvailabilityState2.UNKNOWN__ -> StockStatus.UNKNOWN
        }
}
