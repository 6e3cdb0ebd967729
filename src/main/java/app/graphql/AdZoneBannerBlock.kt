/*
 * Maps banner-block zone names to Kotlin constants, each with its schema string as rawValue, plus
 * a companion descriptor registered under the schema name AdZoneNames.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class AdZoneBannerBlock(val rawValue: String) {
  HOMEPAGE_BANNERS_BLOCK("HOMEPAGE_BANNERS_BLOCK"),
  ADDITIONAL_HOMEPAGE_BANNERS_BLOCK("ADDITIONAL_HOMEPAGE_BANNERS_BLOCK"),
  FILTER_PAGE_BANNERS_BLOCK("FILTER_PAGE_BANNERS_BLOCK"),
  STOREFRONT_BANNERS_BLOCK("STOREFRONT_BANNERS_BLOCK"),
  ECOCHEQUES_BANNERS_BLOCK("ECOCHEQUES_BANNERS_BLOCK"),
  ACTION_PAGE_BANNERS_BLOCK("ACTION_PAGE_BANNERS_BLOCK"),
  /**
   * UNKNOWN__ is left out of the descriptor's value list below, so only the six named zones appear
   * there.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: GraphQLEnumType = GraphQLEnumType("AdZoneNames", listOf("HOMEPAGE_BANNERS_BLOCK",
        "ADDITIONAL_HOMEPAGE_BANNERS_BLOCK", "FILTER_PAGE_BANNERS_BLOCK", "STOREFRONT_BANNERS_BLOCK",
        "ECOCHEQUES_BANNERS_BLOCK", "ACTION_PAGE_BANNERS_BLOCK"))
  }
}
