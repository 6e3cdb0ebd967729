/*
 * Holds the OrderSummaryEdge object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object OrderSummaryEdgeDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("OrderSummaryEdge")
}
