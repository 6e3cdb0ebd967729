/*
 * Builds the selection tree for listing order status elements by customer. orderStatusElements
 * contains orderStatusElementsByCustomerId, which takes a filter variable and returns a
 * connection. The connection's nodes field is a list of OrderStatusElement. Each node requests
 * __typename and an OrderStatusElement fragment reusing OrderDetailSelections.orderSelections. The
 * init block builds the levels innermost first and stores each one in a property.
 */
package app.graphql2

import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.OrderStatusElementConnectionConstants
import app.graphql.OrderStatusElementConstants
import app.graphql.OrderStatusElementsQueriesDefinition
import app.graphql.StringScalarTypes
import app.graphql.fragments.OrderDetailSelections

object OrderStatusElementsQuery {
    val orderStatusElementSelections: List<Selection2>
    val nodesSelections: List<Selection2>
    val byCustomerIdSelections: List<Selection2>
    val rootSelections: List<Selection2>

    init {
        val t1 = FieldSelection(
            "__typename", TypeHelper.nonNull(StringScalarTypes.type),
            null, emptyList(), emptyList(), emptyList()
        )
        val t2: List<String> = listOf("OrderStatusElement")
        val t6 = OrderDetailSelections.orderSelections
        val t8: List<Selection2> = listOf(t1, InlineFragment(
            typeCondition = "OrderStatusElement",
            possibleTypes = t2, emptyList(), t6))
        // nodes is a list of the element type, and no nonNull wrapper is added around the list or
        // its entries here.
        val t11 = TypeHelper.list(OrderStatusElementConstants.key)
        val t13 = FieldSelection(
            "nodes", t11, null, emptyList(),
            emptyList(), t8
        )
        // nodesSelections is assigned here, ahead of the other properties, because the
        // byCustomerId field below reads it. Moving this assignment after that read would not
        // compile, since a val must be initialized before it is read inside init.
        nodesSelections = listOf(t13)
        val t14 = OrderStatusElementConnectionConstants.key
        val t17 = OrderStatusElementsQueriesDefinition.inputArgument
        val t22 = ArgumentValue.Absent
        // The filter variable is bound through OrderStatusElementsQueriesDefinition.inputArgument,
        // so the whole filter input is supplied when the query runs.
        val t27 = VariableRef("filter")
        val t30 = ArgumentValue.GraphQLOptionalInputValue(t27)
        val t33 = data.afterburner.singleArgumentList(t17, t30)
        val t34 = listOf(FieldSelection(
            "orderStatusElementsByCustomerId", t14, null,
            emptyList(), t33, nodesSelections))
        orderStatusElementSelections = t8
        byCustomerIdSelections = t34
        val t35 = OrderStatusElementsQueriesDefinition.definition
        val t37 = listOf(FieldSelection(
            "orderStatusElements", t35, null,
            emptyList(), emptyList(), t34))
        rootSelections = t37
    }
}
