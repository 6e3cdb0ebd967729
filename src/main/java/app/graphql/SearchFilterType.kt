package app.graphql

import app.analytics.core.GraphQLUnionType

/**
 * Descriptor for the union type SearchFilter.
 */
object SearchFilterType {
  val typeDescriptor: GraphQLUnionType

  init  {
    // reading this makes sure BooleanFilterItemDefinition is initialized first
    val x = BooleanFilterItemDefinition.version
    // Built after the read above, so the order in init matters.
    typeDescriptor = GraphQLUnionType("SearchFilter")
  }
}
