/*
 * Navigation effect carrying the articles to list; its toString prints a
 * ToSolutionsToProblemsArticleList label.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect
import support.hub.RenbeBexArticle

internal data class NavigateToArticleList(val articles: ArrayList<RenbeBexArticle>) : HomeEffect {
    override fun toString(): String = "ToSolutionsToProblemsArticleList(articleList=$articles)"
}
