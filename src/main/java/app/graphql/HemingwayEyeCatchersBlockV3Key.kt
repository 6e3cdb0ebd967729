/*
 * Holds key named HemingwayEyeCatchersBlockV3, plus schemaVersion 0 as a static Java field.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayEyeCatchersBlockV3Key {
    val key = GraphQLObjectType(name = "HemingwayEyeCatchersBlockV3")
    @JvmField
    val schemaVersion = 0
}
