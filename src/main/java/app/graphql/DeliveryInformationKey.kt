/*
 * Exposes the schema object type named DeliveryInformation as one shared value.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object DeliveryInformationKey {
  val key = GraphQLObjectType("DeliveryInformation")
}
