/*
 * Pairs an optional store id with that store's stock status.
 */
package app.product2

import search.StockStatus

data class StoreAvailability(
    val storeId: String?,
    val availabilityState: StockStatus
)
