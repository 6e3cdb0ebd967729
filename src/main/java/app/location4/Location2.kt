package app.location4

/**
 * The same latitude and longitude pair as Location: LocationResult2.Success carries a Location2.
 */
typealias Location2 = Location
