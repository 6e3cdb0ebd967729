/*
 * Wraps a function that turns a DataStore CorruptionException into a replacement value of type T.
 */
package app.storage

import androidx.datastore.core.CorruptionException

class CorruptionHandler<T>(
    val handler: (CorruptionException) -> T,
)
