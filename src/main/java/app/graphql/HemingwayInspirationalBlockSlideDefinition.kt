/*
 * Holds the HemingwayInspirationalBlockSlide object type, built when this object is first
 * accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayInspirationalBlockSlideDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("HemingwayInspirationalBlockSlide")
}
