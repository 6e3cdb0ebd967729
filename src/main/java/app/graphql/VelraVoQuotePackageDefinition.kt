package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the VelraVoQuotePackage object type, built on first access.
 */
object VelraVoQuotePackageDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("VelraVoQuotePackage")
}
