package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the descriptor for the schema object type SearchDynamicHighlight.
 */
object SearchDynamicHighlightType {
  val typeDescriptor: GraphQLObjectType = GraphQLObjectType("SearchDynamicHighlight")

  // typeDescriptor under the names that other files give it.
  val type get() = typeDescriptor
}
