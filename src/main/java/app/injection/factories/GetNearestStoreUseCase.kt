/*
 * Picks the physical store closest to the device's location, or returns null. Stores are fetched
 * first, then one location is requested, and the same LocationProvider measures each store's
 * distance from that location.
 */
package app.injection.factories

import app.content.model.LambdaSuspend
import app.location2.LocationProvider
import app.location4.Location2
import app.location4.LocationResult2
import store2.GetStoresUseCase
import store2.PhysicalStore

class GetNearestStoreUseCase(
    private val getStoresUseCase: GetStoresUseCase,
    private val locationProvider: LocationProvider
) : LambdaSuspend<PhysicalStore?> {

    override suspend fun invoke(): PhysicalStore? {
        // If fetching stores fails, this returns null before any location request is made.
        val stores = getStoresUseCase().getOrNull() ?: return null
        val lastLocation = getLastLocation() ?: return null
        // Closest store to the last known location comes first
        return stores.sortedBy { store ->
            val storeLocation = store.summary.location
            // The sort is stable, so stores at equal distance keep their fetched order, and an
            // empty list gives null through firstOrNull.
            locationProvider.distanceBetween(lastLocation, storeLocation)
            }.firstOrNull()
    }

    private suspend fun getLastLocation(): Location2? {
        return when (val result = locationProvider.requestLocation()) {
            is LocationResult2.Success -> result.location
            is LocationResult2.Failure -> null
        }
    }
}
