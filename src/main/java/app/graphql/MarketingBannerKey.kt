/*
 * Holds key, the single GraphQLObjectType named MarketingBanner.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object MarketingBannerKey {
    val key = GraphQLObjectType(name = "MarketingBanner")
}
