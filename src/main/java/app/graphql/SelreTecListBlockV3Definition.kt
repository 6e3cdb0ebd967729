package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Reading version forces the init block, which builds SelreTecListBlockV3.
 */
object SelreTecListBlockV3Definition {
    @JvmField
    val version: Int = 0

    init {
        GraphQLObjectType("HemingwayArticleListBlockV3")
    }
}
