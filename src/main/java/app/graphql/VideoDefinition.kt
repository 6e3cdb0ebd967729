package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the Video object type, built when this object first loads.
 */
object VideoDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("Video")

    // definition under the name that the article selections give it.
    val typeDescriptor get() = definition
}
