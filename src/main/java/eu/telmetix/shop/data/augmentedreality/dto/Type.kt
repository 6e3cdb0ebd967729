/*
 * Parsed type entry: a required type name and models, plus an optional slug.
 */
package eu.telmetix.shop.data.augmentedreality.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Type(
    val type: String,
    val slug: String?,
    val models: Models
)
