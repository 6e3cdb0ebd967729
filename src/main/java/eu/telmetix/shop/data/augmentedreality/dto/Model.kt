/*
 * Holds the two Android model paths, read from the snake_case keys with_stand and without_stand.
 */
package eu.telmetix.shop.data.augmentedreality.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Model(
    @Json(name = "with_stand")
    val withStand: String,
    @Json(name = "without_stand")
    val withoutStand: String
)
