/*
 * Holds one campaign read from JSON: its identifier, name and variation.
 */
package eu.telmetix.splittesting.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CampaignResponse(
    val identifier: String,
    val name: String,
    val variation: CampaignVariationResponse
)
