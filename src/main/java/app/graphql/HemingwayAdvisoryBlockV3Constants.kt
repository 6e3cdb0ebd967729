package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Reading version forces the init block, which builds HemingwayAdvisoryBlockV3, a member of the
 * HemingwayBlockV3 union.
 */
object HemingwayAdvisoryBlockV3Constants {
    @JvmField
    val version: Int = 0

    init {
        GraphQLObjectType("HemingwayAdvisoryBlockV3")
    }
}
