/*
 * Builds the selection tree for the authenticated user's order summaries. me contains
 * orderSummaries, which takes two variable arguments and returns a connection whose edges each
 * hold a node. Each node requests __typename and an OrderSummary fragment built from
 * OrderSummarySelections.orderSelections. The lists are built from the innermost node outward, and
 * every level is exposed as its own property.
 */
package app.graphql2

import app.analytics.core.Argument
import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.AuthenticatedQueryVariables
import app.graphql.OrderSummaryConnectionDefinition
import app.graphql.OrderSummaryDefinition
import app.graphql.OrderSummaryEdgeDefinition
import app.graphql.StringScalarTypes
import app.graphql.fragments.OrderSummarySelections

object OrderSummariesQuery {
    val orderSummarySelections: List<Selection2>
    val nodeSelections: List<Selection2>
    val edgesSelections: List<Selection2>
    val orderSummariesSelections: List<Selection2>
    val meSelections: List<Selection2>

    init {
        val t1 = FieldSelection(
            "__typename", TypeHelper.nonNull(StringScalarTypes.type), null,
            emptyList(), emptyList(), emptyList()
        )
        val t3 = listOf("OrderSummary")
        val t6 = OrderSummarySelections.orderSelections
        val t8 = listOf(t1, InlineFragment(
            typeCondition = "OrderSummary",
            possibleTypes = t3, emptyList(), t6))
        val t9 = OrderSummaryDefinition.definition
        // node gets no nonNull wrapper here, unlike the edge entries around it.
        val t11 = FieldSelection(
            "node", t9, null,
            emptyList(), emptyList(), t8
        )
        val t12 = listOf(t11)
        val t15 = OrderSummaryEdgeDefinition.definition
        // nonNull wraps the edge type first and list wraps that result. This gives a list of
        // non-null edges, while the list itself gets no nonNull wrapper.
        val t16 = TypeHelper.nonNull(t15)
        val t18 = TypeHelper.list(t16)
        val t19 = FieldSelection(
            "edges", t18, null,
            emptyList(), emptyList(), t12
        )
        val t20 = listOf(t19)
        val t24 = OrderSummaryConnectionDefinition.definition
        val t26 = AuthenticatedQueryVariables.first
        val t31 = ArgumentValue.Absent
        val t37 = VariableRef("numberOfOrders")
        val t41 = ArgumentValue.GraphQLOptionalInputValue(t37)
        // There are two arguments, so each Argument is built directly and the two are collected in
        // one list, instead of using singleArgumentList as the single-argument queries do. The
        // argument under the first key takes its value from the numberOfOrders variable.
        val t43 = Argument(t26, t41)
        val t47 = AuthenticatedQueryVariables.orderSummaryInput
        val t53 = VariableRef("orderSummaryInput")
        val t57 = ArgumentValue.GraphQLOptionalInputValue(t53)
        // orderSummaryInput is passed as a variable reference, so its contents are chosen when the
        // query runs.
        val t59 = Argument(t47, t57)
        val t61 = listOf(t43, t59)
        val t62 = FieldSelection(
            "orderSummaries", t24, null,
            emptyList(), t61, t20
        )
        val t63 = listOf(t62)
        val t65 = AuthenticatedQueryVariables.authenticatedQuery
        // me is the outermost field, and its type comes from
        // AuthenticatedQueryVariables.authenticatedQuery.
        val t67 = listOf(FieldSelection(
            "me", t65, null,
            emptyList(), emptyList(), t63))
        orderSummarySelections = t8
        nodeSelections = t12
        edgesSelections = t20
        orderSummariesSelections = t63
        meSelections = t67
    }
}
