/*
 * Exposes the r0_2 value built from the schema name Msrp.
 */
package app.graphql

import app.analytics.core.r0_2

object MsrpTypes {
  val type = r0_2("Msrp")
}
