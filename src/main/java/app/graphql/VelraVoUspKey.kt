package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Object type key for VelraVoUsp; the string must match the schema name.
 */
object VelraVoUspKey {
    val key = GraphQLObjectType("VelraVoUsp")

    // key under the names that other files give it.
    val definition get() = key
}
