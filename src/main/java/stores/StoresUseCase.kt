package stores

import eu.telmetix.shop.common.Result
import geofence.GeofenceManager
import geofence.GeofenceRegion

/**
 * Sets up the stores' geofences: fetches them and registers them with the location services.
 */
class StoresUseCase(
    private val getStoreGeofences: suspend () -> Result<List<GeofenceRegion>>,
    private val geofenceManager: GeofenceManager,
) {

    /**
     * A failed fetch or an empty list registers nothing.
     */
    suspend fun setupGeofences() {
        val result = getStoreGeofences()
        if (result is Result.Success && result.value.isNotEmpty()) {
            geofenceManager.registerGeofences(result.value)
        }
    }
}
