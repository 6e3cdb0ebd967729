/*
 * Exposes the r0_2 value built from the schema name EnergyCustomerAttributes.
 */
package app.graphql

import app.analytics.core.r0_2

object EnergyCustomerAttributesTypes {
  val type = r0_2("EnergyCustomerAttributes")
}
