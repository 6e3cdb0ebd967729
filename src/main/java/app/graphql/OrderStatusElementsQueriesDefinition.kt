/*
 * Holds the OrderStatusElementsQueries object type and its orderId and input argument definitions.
 * All three are built in declaration order when this object first initializes.
 */
package app.graphql

import app.analytics.core.ArgumentDefinition
import app.analytics.core.GraphQLObjectType

object OrderStatusElementsQueriesDefinition {
    val orderIdArgument: ArgumentDefinition = ArgumentDefinition("orderId")
    val inputArgument: ArgumentDefinition = ArgumentDefinition("input")
    val definition: GraphQLObjectType = GraphQLObjectType("OrderStatusElementsQueries")
}
