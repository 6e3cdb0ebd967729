/*
 * Reading version runs the init block, which builds the ProductYoutubeVideo type.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object ProductYoutubeVideoDefinition {
    @JvmField
    val version: Int = 0

    init {
        GraphQLObjectType("ProductYoutubeVideo")
    }
}
