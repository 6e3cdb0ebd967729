/*
 * Defines the selection tree for looking up one order status element by its order id.
 * orderStatusElements wraps orderStatusElementByOrderId, which takes an orderId variable. That
 * field selects __typename plus an OrderStatusElement fragment built from
 * OrderDetailSelections.orderSelections. The init block builds the lists from the inner level
 * outward. All three levels are exposed as properties, each assigned once there.
 */
package app.graphql2

import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.OrderStatusElementConstants
import app.graphql.OrderStatusElementsQueriesDefinition
import app.graphql.StringScalarTypes
import app.graphql.fragments.OrderDetailSelections

object OrderStatusElementByOrderIdQuery {
    val orderStatusElementSelections: List<Selection2>
    val orderStatusElementByOrderIdSelections: List<Selection2>
    val rootSelections: List<Selection2>

    init {
        val t1 = FieldSelection(
            "__typename", TypeHelper.nonNull(StringScalarTypes.type), null,
            emptyList(), emptyList(), emptyList()
        )
        val t3 = listOf("OrderStatusElement")
        val t6 = OrderDetailSelections.orderSelections
        val t8 = listOf(t1, InlineFragment(
            typeCondition = "OrderStatusElement",
            possibleTypes = t3, emptyList(), t6))
        val t9 = OrderStatusElementConstants.key
        val t11 = OrderStatusElementsQueriesDefinition.orderIdArgument
        val t16 = ArgumentValue.Absent
        // The argument refers to the operation variable named orderId rather than holding a
        // literal, so the id is supplied when the query runs. Renaming it here means the operation
        // must declare a variable with the new name.
        val t22 = VariableRef("orderId")
        val t25 = ArgumentValue.GraphQLOptionalInputValue(t22)
        // The result becomes the argument list of orderStatusElementByOrderId, pairing the
        // orderIdArgument key with the variable reference.
        val t28 = data.afterburner.singleArgumentList(t11, t25)
        val t29 = listOf(FieldSelection(
            "orderStatusElementByOrderId", t9, null,
            emptyList(), t28, t8))
        orderStatusElementSelections = t8
        orderStatusElementByOrderIdSelections = t29
        val t30 = OrderStatusElementsQueriesDefinition.definition
        val t32 = listOf(FieldSelection(
            "orderStatusElements", t30, null,
            emptyList(), emptyList(), t29))
        rootSelections = t32
    }
}
