/*
 * Reading version runs init, which builds the HemingwaySitemapLinkV3 type.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwaySitemapLinkV3Definition {
    @JvmField
    val version: Int = 0

    init {
        GraphQLObjectType("HemingwaySitemapLinkV3")
    }
}
