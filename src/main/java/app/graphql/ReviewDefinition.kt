/*
 * Holds the Review object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object ReviewDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("Review")
}
