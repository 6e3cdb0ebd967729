/*
 * Holds the FactSlogan object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object FactSloganDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("FactSlogan")
}
