package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the descriptor for the schema object type SearchEnergyLabel.
 */
object SearchEnergyLabelType {
  val typeDescriptor: GraphQLObjectType = GraphQLObjectType("SearchEnergyLabel")

  // typeDescriptor under the names that other files give it.
  val type get() = typeDescriptor
}
