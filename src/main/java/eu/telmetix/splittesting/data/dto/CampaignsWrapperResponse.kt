/*
 * Wraps a list of campaign responses and turns it into Campaign objects.
 */
package eu.telmetix.splittesting.data.dto

import com.squareup.moshi.JsonClass
import campaign.Campaign
import campaign.CampaignVariation

@JsonClass(generateAdapter = true)
internal data class CampaignsWrapperResponse(
    val campaigns: List<CampaignResponse>
) {
    /**
     * Builds one Campaign per entry, in list order, copying the identifier, the name and the
     * nested variation field by field. An empty list gives an empty list.
     */
    fun toCampaigns(): List<Campaign> {
        return campaigns.map { campaignResponse ->
            Campaign(
                identifier = campaignResponse.identifier,
                name = campaignResponse.name,
                variation = CampaignVariation(
                    identifier = campaignResponse.variation.identifier,
                    name = campaignResponse.variation.name,
                )
            )
        }
    }
}
