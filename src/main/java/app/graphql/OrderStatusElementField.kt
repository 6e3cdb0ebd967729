/*
 * Fields an order-status filter can name; f0_2 receives both real entries and leaves out
 * UNKNOWN__.
 */
package app.graphql

import app.analytics.core.f0_2

enum class OrderStatusElementField(val rawValue: String) {
    OrderDate("OrderDate"),
    ShipmentMethod("ShipmentMethod"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type = f0_2("OrderStatusElementFieldDto", listOf("OrderDate", "ShipmentMethod"))
    }
}
