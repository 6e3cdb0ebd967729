/*
 * Holds the Visit object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object VisitDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("Visit")
}
