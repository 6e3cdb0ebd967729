/*
 * Holds the MediaGallery object-type descriptor, built once when this object loads.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object MediaGalleryType {
  val typeDescriptor: GraphQLObjectType = GraphQLObjectType("MediaGallery")
}
