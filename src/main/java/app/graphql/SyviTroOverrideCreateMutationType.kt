package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the descriptor for the schema object type SyviTroOverrideCreateMutation.
 */
object SyviTroOverrideCreateMutationType {
  val typeDescriptor: GraphQLObjectType = GraphQLObjectType("SyviTroOverrideCreateMutation")
}
