/*
 * An optional store location plus distance-from-user text, used as the filter's fallback sort key.
 */
package app.storesearch

import app.location4.Location

data class StoreLocation(
    val location: Location?,
    val distanceFromUser: String?,
)
