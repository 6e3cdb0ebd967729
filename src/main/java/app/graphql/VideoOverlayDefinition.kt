/*
 * Holds the VideoOverlay object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object VideoOverlayDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("VideoOverlay")
}
