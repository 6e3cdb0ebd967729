package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the VelraVoPremiums object type, built on first access.
 */
object VelraVoPremiumsDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("VelraVoPremiums")
}
