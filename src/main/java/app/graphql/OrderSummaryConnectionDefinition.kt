/*
 * Holds the OrderSummaryConnection object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object OrderSummaryConnectionDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("OrderSummaryConnection")
}
