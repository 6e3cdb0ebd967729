/*
 * Holds the TextImageBlock object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object TextImageBlockDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("TextImageBlock")
}
