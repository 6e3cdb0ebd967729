package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the GarleVoBrand object type, built on first access.
 */
object GarleVoBrandDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("GarleVoBrand")
}
