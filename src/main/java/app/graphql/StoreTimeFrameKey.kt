/*
 * Holds key, the single GraphQLObjectType named StoreTimeFrame.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object StoreTimeFrameKey {
    val key = GraphQLObjectType(name = "StoreTimeFrame")
}
