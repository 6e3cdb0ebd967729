/*
 * Holds the CollectionProperty object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object CollectionPropertyDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("CollectionProperty")
}
