/*
 * Exposes the schema object type named StoreInformation as one shared value.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object StoreInformationKey {
  val key = GraphQLObjectType("StoreInformation")
}
