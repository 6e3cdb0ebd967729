package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the descriptor for the schema object type SyviTroOverride.
 */
object SyviTroOverrideType {
  val typeDescriptor: GraphQLObjectType = GraphQLObjectType("SyviTroOverride")
}
