/*
 * Holds the CollectionAttributes object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object CollectionAttributesDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("CollectionAttributes")
}
