package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the descriptor for the schema object type SyviTroOverride.
 */
object SyviTroOverrideType {
  val typeDescriptor: GraphQLObjectType = GraphQLObjectType("SyviTroOverride")

  // typeDescriptor under the names that other files give it.
  val type get() = typeDescriptor
}
