/*
 * Top-level insurance response: a required list of options plus a required intro variant string.
 */
package eu.telmetix.shop.data.product.dto.insurance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelraVoResponse(val insurances: List<VelraVoOptionResponse>, val insuranceIntroVariant: String)
