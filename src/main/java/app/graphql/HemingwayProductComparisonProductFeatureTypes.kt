/*
 * Exposes the r0_2 value built from the schema name HemingwayProductComparisonProductFeature.
 */
package app.graphql

import app.analytics.core.r0_2

object HemingwayProductComparisonProductFeatureTypes {
  val type = r0_2("HemingwayProductComparisonProductFeature")
}
