/*
 * Screen state that carries one article id; as a data class, two instances with the same id are
 * equal.
 */
package app.screen

import app.executor.BaseItemViewState

data class AdviceArticleScreen(val articleId: String) : BaseItemViewState()
