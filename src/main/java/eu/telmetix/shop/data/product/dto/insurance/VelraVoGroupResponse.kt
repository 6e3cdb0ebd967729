/*
 * A titled group of insurance options, both fields required when parsed.
 */
package eu.telmetix.shop.data.product.dto.insurance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelraVoGroupResponse(
    val title: String,
    val insurances: List<VelraVoOptionResponse>
)
