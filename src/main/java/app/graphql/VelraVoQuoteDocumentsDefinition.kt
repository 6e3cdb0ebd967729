package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the VelraVoQuoteDocuments object type, built on first access.
 */
object VelraVoQuoteDocumentsDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("VelraVoQuoteDocuments")
}
