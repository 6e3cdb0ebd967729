/*
 * Exposes the r0_2 value built from the schema name EnergyContract.
 */
package app.graphql

import app.analytics.core.r0_2

object EnergyContractTypes {
  val type = r0_2("EnergyContract")
}
