/*
 * Mail input; customerId has no default, so callers pass ArgumentValue.Absent explicitly to leave
 * it out.
 */
package app.graphql

import app.analytics.core.ArgumentValue
import app.graphql.EmailCampaignType

data class TelnoRaMailInput(
    val campaignType: EmailCampaignType,
    val customerEmailAddress: String,
    val customerId: ArgumentValue<String?>
)
