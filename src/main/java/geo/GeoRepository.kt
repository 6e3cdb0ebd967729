package geo

/** Where the user is: the store whose geofence the user is inside (`getStoreCode`), as the store name's use case reads it. */
typealias GeoRepository = storage.GeofenceStore
