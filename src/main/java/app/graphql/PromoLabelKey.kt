package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Object type key for PromoLabel; the string must match the schema name.
 */
object PromoLabelKey {
  val schemaVersion: GraphQLObjectType = GraphQLObjectType("PromoLabel")
}
