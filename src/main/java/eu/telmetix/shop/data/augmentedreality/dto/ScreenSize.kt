/*
 * Holds a screen diagonal as inch and cm values and passes both, inch first, to the domain
 * TelevisionScreenSize.
 */
package eu.telmetix.shop.data.augmentedreality.dto

import com.squareup.moshi.JsonClass
import domain.TelevisionScreenSize

@JsonClass(generateAdapter = true)
data class ScreenSize(
    val inch: Int,
    val cm: Int
) {
    internal fun mapToDomain() = TelevisionScreenSize(
        inch, cm
    )
}
