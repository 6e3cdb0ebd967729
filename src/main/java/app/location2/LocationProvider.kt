/*
 * Contract for a one-shot location lookup and for the distance between two points.
 */
package app.location2

import app.location4.Location2
import app.location4.LocationResult2

interface LocationProvider {
    suspend fun requestLocation(): LocationResult2
    fun distanceBetween(locationA: Location2, locationB: Location2): Float
}
