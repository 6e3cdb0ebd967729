package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Spelled "MetaData", which is a separate type from ReviewMetadataKey's "ReviewMetadata".
 */
object ReviewMetaDataKey {
  val schemaVersion: GraphQLObjectType = GraphQLObjectType("ReviewMetaData")

  // schemaVersion under the names that other files give it.
  val key get() = schemaVersion
}
