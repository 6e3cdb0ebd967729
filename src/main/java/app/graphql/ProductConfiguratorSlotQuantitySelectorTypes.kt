/*
 * Exposes the r0_2 value built from the schema name ProductConfiguratorSlotQuantitySelector.
 */
package app.graphql

import app.analytics.core.r0_2

object ProductConfiguratorSlotQuantitySelectorTypes {
  val type = r0_2("ProductConfiguratorSlotQuantitySelector")
}
