/*
 * Exposes the r0_2 value built from the schema name HemingwayCallToActionV3.
 */
package app.graphql

import app.analytics.core.r0_2

object HemingwayCallToActionV3Types {
  val type = r0_2("HemingwayCallToActionV3")
}
