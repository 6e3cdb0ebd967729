package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Object type key for HemingwayBasicHeaderBlockV3; the string must match the schema.
 */
object HemingwayBasicHeaderBlockV3Key {
    val schemaVersion: GraphQLObjectType = GraphQLObjectType("HemingwayBasicHeaderBlockV3")

    // schemaVersion under the names that other files give it.
    val key get() = schemaVersion
}
