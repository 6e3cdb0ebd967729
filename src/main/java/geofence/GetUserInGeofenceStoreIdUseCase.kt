package geofence

import storage.GeofenceStore

/**
 * The id of the store whose geofence the user is in, as the geofence receiver stored it; null
 * outside every store's geofence. The store is public, so callers can read it directly.
 */
class GetUserInGeofenceStoreIdUseCase(val repository: GeofenceStore) {

    fun getUserInGeofenceStoreId(): String? = repository.getStoreId()
}
