/*
 * Moshi-mapped compatibility data whose fields may all be null; only isCompatible may be absent,
 * defaulting to null, and mapToDomain copies all four positionally.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass
import product.Compatibility

@JsonClass(generateAdapter = true)
data class CompatibilityResponse(
    val modelProductId: String?,
    val modelProductLineName: String?,
    val compatibleAccessoriesSlug: String?,
    val isCompatible: Boolean? = null
) {
    internal fun mapToDomain() = Compatibility(
        modelProductId, modelProductLineName, compatibleAccessoriesSlug, isCompatible
    )
}
