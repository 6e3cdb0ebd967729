/*
 * Pairs a physical store with its stock status, an optional reservation pick-up availability and a
 * preferred-store flag, and exposes searchInfo through SearchableStore.
 */
package app.product2

import search.StockStatus
import app.storesearch.SearchableStore
import app.storesearch.StoreSearchInfo
import store2.PhysicalStore

internal data class StoreStockDetails(
    val store: PhysicalStore,
    val availabilityState: StockStatus,
    val reservationPickupAvailability: ReservationPickupAvailability?,
    val isPreferredStore: Boolean,
    override val searchInfo: StoreSearchInfo
) : SearchableStore
