/*
 * Holds key named HemingwayStoreEventsBlockV3, plus schemaVersion 0 as a static Java field.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

internal object HemingwayStoreEventsBlockV3Key {
    val key = GraphQLObjectType(name = "HemingwayStoreEventsBlockV3")
    @JvmField
    val schemaVersion = 0
}
