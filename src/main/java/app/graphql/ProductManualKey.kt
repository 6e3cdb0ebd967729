/*
 * Exposes the schema object type named ProductManual as one shared value.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object ProductManualKey {
    val key = GraphQLObjectType("ProductManual")
}
