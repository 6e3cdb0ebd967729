package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the VelraVoQuote object type, built on first access.
 */
object VelraVoQuoteDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("VelraVoQuote")
}
