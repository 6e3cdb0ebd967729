/*
 * Maps the schema enum EmailCampaign onto EmailCampaignType constants.
 */
package app.graphql

import app.analytics.core.f0_2

enum class EmailCampaignType(val rawValue: String) {
  FREE_WASHING("FREE_WASHING"),
  FREE_DRYING("FREE_DRYING"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists both campaigns and leaves out UNKNOWN__.
     */
    val type = f0_2(
        "EmailCampaign",
        listOf("FREE_WASHING", "FREE_DRYING"),
    )
  }
}
