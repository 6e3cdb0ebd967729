/*
 * Holds key named HemingwayPillsBlockV3, plus schemaVersion 0 as a static Java field.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

internal object HemingwayPillsBlockV3Key {
    val key = GraphQLObjectType(name = "HemingwayPillsBlockV3")
    @JvmField
    val schemaVersion = 0
}
