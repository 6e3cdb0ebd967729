/*
 * Holds one campaign variation read from JSON: its identifier and name.
 */
package eu.telmetix.splittesting.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CampaignVariationResponse(
    val identifier: String,
    val name: String
)
