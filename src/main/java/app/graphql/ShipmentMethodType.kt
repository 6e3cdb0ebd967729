/*
 * Maps the schema enum ShipmentMethod onto ShipmentMethodType constants.
 */
package app.graphql

import app.analytics.core.f0_2

enum class ShipmentMethodType(val rawValue: String) {
  Carrier("Carrier"),
  Pickup("Pickup"),
  DropOff("DropOff"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Carrier, Pickup and DropOff reach f0_2; UNKNOWN__ is left out.
     */
    val type = f0_2(
        "ShipmentMethod",
        listOf("Carrier", "Pickup", "DropOff"),
    )
  }
}
