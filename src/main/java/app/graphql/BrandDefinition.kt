package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the Brand object type, built on first access.
 */
object BrandDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("Brand")

    // definition under the names that other files give it.
    val type get() = definition
}
