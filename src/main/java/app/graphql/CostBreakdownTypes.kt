/*
 * Exposes the r0_2 value built from the schema name CostBreakdown.
 */
package app.graphql

import app.analytics.core.r0_2

object CostBreakdownTypes {
  val type = r0_2("CostBreakdown")
}
