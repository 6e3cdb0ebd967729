/*
 * Holds the object-type descriptor named YoutubeVideoType, built once when this object loads.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object YoutubeVideoType {
  val typeDescriptor: GraphQLObjectType = GraphQLObjectType("YoutubeVideoType")
}
