package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the SecondChanceProductMetadata object type, built once on first access.
 */
public object SecondChanceProductMetadataType {
  public val secondChanceProductMetadata: GraphQLObjectType = GraphQLObjectType("SecondChanceProductMetadata")

  // secondChanceProductMetadata under the name that the search product field sets give it.
  public val type get() = secondChanceProductMetadata
}
