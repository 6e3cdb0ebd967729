/*
 * Holds key named HemingwayOrderStatusBlockV3, plus schemaVersion 0 as a static Java field.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayOrderStatusBlockV3Key {
    @JvmField
    val schemaVersion = 0
    val key = GraphQLObjectType(name = "HemingwayOrderStatusBlockV3")
}
