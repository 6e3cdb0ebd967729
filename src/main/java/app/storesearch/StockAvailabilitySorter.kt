/*
 * Sorts store stock entries so that preferred stores come first and the rest follow by distance
 * from the given location. When a preferred store id is given, each entry is rebuilt with its
 * preferred flag set by matching the store id. A StoreDistanceComparator then orders the list; it
 * wraps an AvailabilityComparator and uses this sorter's location provider.
 */
package app.storesearch

import app.location2.LocationProvider
import app.location4.Location
import app.product2.StoreStock
import app.usecase.SuspendUseCase

internal class StockAvailabilitySorter(val locationProvider: LocationProvider) :
    SuspendUseCase<StockAvailabilitySorter.Params, List<StoreStock>> {

    override suspend operator fun invoke(params: Params): List<StoreStock> = sortStock(params)

    /**
     * Returns a new list, since both map and sortedWith copy, so params.calroRel keeps its order.
     */
    fun sortStock(params: Params): List<StoreStock> {
        val preferredStoreId = params.preferredStoreId
        // Without a preferred store the preferred flags are left untouched
        val calroRel = if (preferredStoreId != null) {
            // Entries whose store id differs get false even if they were flagged before, and every
            // entry with a matching id gets true.
            params.calroRel
                .map { storeStock ->
                    StoreStock(
                        store = storeStock.store,
                        availabilityState = storeStock.availabilityState,
                        reservationPickupAvailability = storeStock.reservationPickupAvailability,
                        isPreferredStore = storeStock.store.summary.id == preferredStoreId,
                        searchInfo = storeStock.searchInfo,
                    )
                }
        } else {
            params.calroRel
        }

        val avComparator = AvailabilityComparator()
        val distanceComparator = StoreDistanceComparator(
            availabilityComparator = avComparator,
            params = params,
            sorter = this,
        )

        // sortedWith is stable, so entries tied on both preference and distance keep their input
        // order.
        return calroRel.sortedWith(distanceComparator)
    }

    internal data class Params(
        val preferredStoreId: String?,
        val calroRel: List<StoreStock>,
        val location: Location?,
    )
}
