/*
 * A sealed type of article intents, where ClickIntent carries a path and an article id.
 */
package app.order

sealed class ArticleIntent {
	data class ClickIntent(val path: String, val articleId: String) : ArticleIntent()
}
