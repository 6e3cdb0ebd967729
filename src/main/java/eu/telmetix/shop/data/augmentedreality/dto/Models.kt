/*
 * Wraps the Android model paths under the JSON key android.
 */
package eu.telmetix.shop.data.augmentedreality.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Models(
    val android: Model
)
