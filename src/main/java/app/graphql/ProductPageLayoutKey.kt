/*
 * Holds key, the single GraphQLObjectType named ProductPageLayout.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object ProductPageLayoutKey {
    val key = GraphQLObjectType(name = "ProductPageLayout")
}
