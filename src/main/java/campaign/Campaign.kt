package campaign

/**
 * A split-testing campaign and the variation that this user is in (from CampaignsWrapperResponse).
 */
data class Campaign(
    val identifier: String,
    val name: String,
    val variation: CampaignVariation
)

data class CampaignVariation(
    val identifier: String,
    val name: String
)
