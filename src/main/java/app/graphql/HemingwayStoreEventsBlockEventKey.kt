/*
 * Holds key, the single GraphQLObjectType named HemingwayStoreEventsBlockEvent.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

internal object HemingwayStoreEventsBlockEventKey {
    val key = GraphQLObjectType(name = "HemingwayStoreEventsBlockEvent")
}
