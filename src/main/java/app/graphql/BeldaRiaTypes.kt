/*
 * Exposes the r0_2 value built from the schema name BeldaRia.
 */
package app.graphql

import app.analytics.core.r0_2

object BeldaRiaTypes {
  val type = r0_2("BeldaRia")
}
