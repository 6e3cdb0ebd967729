/*
 * Resumes a waiting location request with its result. It first unregisters the provider's location
 * callback, so no further updates arrive for that request.
 */
package app.location2

import app.location4.LocationResult2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LocationResumeCallback(
    private val provider: GpsLocationProvider,
    private val continuation: Continuation<LocationResult2>,
) : (LocationResult2) -> Unit {

    override fun invoke(locationRequestResult: LocationResult2) {
        with(provider) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
        continuation.resume(locationRequestResult)
    }
}
