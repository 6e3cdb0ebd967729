/*
 * Enumerates targeting platforms, described to the schema as AdSiteTargetingInput with WEB,
 * ANDROID and IOS, and leaves out UNKNOWN__.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class SiteTargetingPlatform(val rawValue: String) {
  WEB("WEB"),
  ANDROID("ANDROID"),
  IOS("IOS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: GraphQLEnumType = GraphQLEnumType("AdSiteTargetingInput", listOf("WEB", "ANDROID", "IOS"))
  }
}
