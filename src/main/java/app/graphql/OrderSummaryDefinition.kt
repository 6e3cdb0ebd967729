/*
 * Holds the OrderSummary object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object OrderSummaryDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("OrderSummary")
}
