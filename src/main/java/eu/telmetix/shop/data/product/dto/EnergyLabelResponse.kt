/*
 * Energy label payload: short is required, and imageId may be null or missing.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnergyLabelResponse(
    val short: String,
    val imageId: String?
)
