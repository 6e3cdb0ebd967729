package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Object type key for DeliveryDescription; the string must match the schema name.
 */
object DeliveryDescriptionKey {
  val schemaVersion: GraphQLObjectType = GraphQLObjectType("DeliveryDescription")

  // schemaVersion under the names that other files give it.
  val key get() = schemaVersion
}
