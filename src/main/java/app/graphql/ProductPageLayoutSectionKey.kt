/*
 * Holds key, the single GraphQLObjectType named ProductPageLayoutSection.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object ProductPageLayoutSectionKey {
    val key = GraphQLObjectType(name = "ProductPageLayoutSection")
}
