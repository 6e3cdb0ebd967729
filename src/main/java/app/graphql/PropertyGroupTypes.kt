/*
 * Exposes the r0_2 value built from the schema name PropertyGroup.
 */
package app.graphql

import app.analytics.core.r0_2

object PropertyGroupTypes {
  val type = r0_2("PropertyGroup")
}
