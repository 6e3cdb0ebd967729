/*
 * Exposes the r0_2 value built from the schema name Address.
 */
package app.graphql

import app.analytics.core.r0_2

object AddressTypes {
  val type = r0_2("Address")
}
