package app.hemingway.article2

import app.article.block.ArticleBlock
import app.mvi.UiState

/**
 * What the article screen shows: the article loading, the article failed to load, or its title
 * with its blocks in the order the article lists them.
 */
sealed interface ArticleState : UiState {
    data object Loading : ArticleState

    data object Failed : ArticleState

    data class Content(val title: String, val blocks: List<ArticleBlock>) : ArticleState
}
