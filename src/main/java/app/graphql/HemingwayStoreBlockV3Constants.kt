package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Reading version forces the init block, which builds HemingwayStoreBlockV3, a member of the
 * HemingwayBlockV3 union.
 */
object HemingwayStoreBlockV3Constants {
    @JvmField
    val version: Int = 0

    init {
        GraphQLObjectType("HemingwayStoreBlockV3")
    }
}
