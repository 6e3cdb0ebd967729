/*
 * Holds the CollectionPropertyValue object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object CollectionPropertyValueDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("CollectionPropertyValue")
}
