package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Object type key for PromoLabel; the string must match the schema name.
 */
object PromoLabelKey {
  val schemaVersion: GraphQLObjectType = GraphQLObjectType("PromoLabel")

  // schemaVersion under the names that other files give it.
  val key get() = schemaVersion
}
