/*
 * Holds the HemingwayInspirationalBlockHighlight object type, built when this object is first
 * accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayInspirationalBlockHighlightDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("HemingwayInspirationalBlockHighlight")
}
