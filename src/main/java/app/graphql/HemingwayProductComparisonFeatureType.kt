/*
 * Maps the schema enum HemingwayProductComparisonProductFeatureType onto Pro, Con and UNKNOWN__.
 */
package app.graphql

import app.analytics.core.f0_2

enum class HemingwayProductComparisonFeatureType(val rawValue: String) {
  Pro("Pro"),
  Con("Con"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Only Pro and Con reach f0_2.
     */
    val type = f0_2(
        "HemingwayProductComparisonProductFeatureType",
        listOf("Pro", "Con"),
    )
  }
}
