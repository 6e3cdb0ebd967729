package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the schema object type name "HemingwayEyeCatchersProductV3".
 */
object HemingwayEyeCatchersProductV3Key {
    val key = GraphQLObjectType(name = "HemingwayEyeCatchersProductV3")
}
