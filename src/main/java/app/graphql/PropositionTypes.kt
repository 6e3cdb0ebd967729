/*
 * Exposes the r0_2 value built from the schema name Proposition.
 */
package app.graphql

import app.analytics.core.r0_2

object PropositionTypes {
  val type = r0_2("Proposition")
}
