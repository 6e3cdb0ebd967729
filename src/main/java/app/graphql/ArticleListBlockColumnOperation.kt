package app.graphql

import app.analytics.core.r0_2

object ArticleListBlockColumnOperation {
    /**
     * Holds only the schema type name, with no variables beside it.
     */
    val type = r0_2("HemingwayArticleListBlockColumnV3")

    // type under the names that other files give it.
    val articleListBlockColumn get() = type
}
