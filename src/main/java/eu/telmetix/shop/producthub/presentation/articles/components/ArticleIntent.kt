/*
 * Intents emitted by article views; a click carries the target path and article id.
 */
package eu.telmetix.shop.producthub.presentation.articles.components

sealed class ArticleIntent {
    data class ClickIntent(val path: String, val articleId: String) : ArticleIntent()
}
