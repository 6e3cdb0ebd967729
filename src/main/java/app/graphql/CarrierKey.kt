package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Object type key for Carrier; the string must match the schema name.
 */
object CarrierKey {
  val schemaVersion: GraphQLObjectType = GraphQLObjectType("Carrier")

  // schemaVersion under the names that other files give it.
  val key get() = schemaVersion
}
