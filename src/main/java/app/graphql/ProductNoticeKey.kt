/*
 * Holds key, the single GraphQLObjectType named ProductNotice.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object ProductNoticeKey {
    val key = GraphQLObjectType(name = "ProductNotice")
}
