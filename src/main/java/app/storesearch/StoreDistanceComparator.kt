/*
 * Compares two stock entries by preferred flag first and then by distance from the request
 * location. The distance comes from the sorter's location provider.
 */
package app.storesearch

import app.product2.StoreStock

internal class StoreDistanceComparator(
    private val availabilityComparator: AvailabilityComparator,
    private val params: StockAvailabilitySorter.Params,
    private val sorter: StockAvailabilitySorter,
) : Comparator<StoreStock> {

    override fun compare(
        o1: StoreStock,
        o2: StoreStock,
    ): Int {
        val locationProvider = sorter.locationProvider
        val avResult = availabilityComparator.compare(
            o1,
            o2,
        )
        // A non-zero result means the preferred flags differ, so distance is not consulted.
        if (avResult != 0) {
            return avResult
        }
        // With no location, both distances are null and compareValues returns 0, which leaves such
        // entries in input order.
        val location = params.location
        val store1Distance = location?.let { mLocation ->
            locationProvider.distanceBetween(
                locationA = mLocation,
                locationB = o1.store.summary.location,
            )
        }
        val store2Distance = location?.let { mLocation ->
            locationProvider.distanceBetween(
                locationA = mLocation,
                locationB = o2.store.summary.location,
            )
        }

        return compareValues(store1Distance, store2Distance)
    }
}
