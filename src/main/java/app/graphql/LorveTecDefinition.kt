package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the LorveTec object type, built on first access.
 */
object LorveTecDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("LorveTec")
}
