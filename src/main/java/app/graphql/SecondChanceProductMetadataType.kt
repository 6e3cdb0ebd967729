package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the SecondChanceProductMetadata object type, built once on first access.
 */
public object SecondChanceProductMetadataType {
  public val secondChanceProductMetadata: GraphQLObjectType = GraphQLObjectType("SecondChanceProductMetadata")
}
