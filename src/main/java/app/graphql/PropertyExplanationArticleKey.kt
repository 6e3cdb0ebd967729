/*
 * Holds key, the single GraphQLObjectType named PropertyExplanationArticle.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object PropertyExplanationArticleKey {
    val key = GraphQLObjectType(name = "PropertyExplanationArticle")
}
