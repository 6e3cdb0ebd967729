package geofence

/**
 * A store's geofence: the circle around the store's location that the app registers with the
 * location services, named by the store's id.
 */
data class Geofence(
    val latitude: Double,
    val longitude: Double,
    val storeId: String,
)

/**
 * The main screen names the same geofences regions.
 */
typealias GeofenceRegion = Geofence
