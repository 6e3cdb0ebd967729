/*
 * Exposes the r0_2 value built from the schema name Session.
 */
package app.graphql

import app.analytics.core.r0_2

object SessionTypes {
  val type = r0_2("Session")
}
