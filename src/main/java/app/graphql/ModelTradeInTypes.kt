/*
 * Exposes the r0_2 value built from the schema name ModelTradeIn.
 */
package app.graphql

import app.analytics.core.r0_2

object ModelTradeInTypes {
  val type = r0_2("ModelTradeIn")
}
