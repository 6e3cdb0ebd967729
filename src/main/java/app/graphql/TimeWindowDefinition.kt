/*
 * Holds the TimeWindow object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object TimeWindowDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("TimeWindow")
}
