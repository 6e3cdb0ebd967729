/*
 * Maps order summary fields to raw strings; the schema enum is named OrderSummaryFieldDto, not
 * OrderSummaryField.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class OrderSummaryField(val rawValue: kotlin.String) {
    OrderDate("OrderDate"),
    ShipmentMethod("ShipmentMethod"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type =
            GraphQLEnumType("OrderSummaryFieldDto", listOf("OrderDate", "ShipmentMethod"))
    }
}
