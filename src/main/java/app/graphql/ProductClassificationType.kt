/*
 * Loading this object sets index to 0 and builds a ProductClassification object-type descriptor.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object ProductClassificationType {
  val index: Int

  init  {
    index = 0
    GraphQLObjectType("ProductClassification")
  }
}
