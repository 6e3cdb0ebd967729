/*
 * Exposes the r0_2 value built from the schema name ProductPrices.
 */
package app.graphql

import app.analytics.core.r0_2

object ProductPricesTypes {
  val type = r0_2("ProductPrices")
}
