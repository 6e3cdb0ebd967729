/*
 * Holds a decoded latitude and longitude pair; mapToDomain returns a new Coordinates carrying the
 * same two values.
 */
package eu.telmetix.shop.data.store.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coordinates(
    val latitude: Double,
    val longitude: Double
) {
    fun mapToDomain(): eu.telmetix.shop.data.store.dto.Coordinates {
        return eu.telmetix.shop.data.store.dto.Coordinates(
            latitude = latitude,
            longitude = longitude
        )
    }
}
