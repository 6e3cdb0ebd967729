/*
 * Groups four argument definitions, each keyed by its own string, with the object type named
 * CDNImage.
 */
package app.graphql

import app.analytics.core.ArgumentDefinition
import app.analytics.core.GraphQLObjectType

object ImageRequestParameters {
    val dimension = ArgumentDefinition("dimension")

    val format = ArgumentDefinition("format")

    val max = ArgumentDefinition("max")

    val transparent = ArgumentDefinition("transparent")

    val cdnImageKey: GraphQLObjectType = GraphQLObjectType("CDNImage")
}
