/*
 * Reading version runs init, which builds the HemingwayDownloadAppLinkV3 type.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayDownloadAppLinkV3Definition {
    @JvmField
    val version: Int = 0

    init {
        GraphQLObjectType("HemingwayDownloadAppLinkV3")
    }
}
