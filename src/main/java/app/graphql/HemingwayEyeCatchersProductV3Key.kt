package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the schema object type name "HemingwayEyeCatchersProductV3".
 */
object HemingwayEyeCatchersProductV3Key {
    val key = GraphQLObjectType(name = "HemingwayEyeCatchersProductV3")

    // key under the names that other files give it.
    val type get() = key
}
