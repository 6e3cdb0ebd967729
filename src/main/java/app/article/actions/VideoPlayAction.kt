/*
 * Sends the given video id as a VideoClicked event, like VideoIdAction.
 */
package app.article.actions

import app.hemingway.article2.ArticleEvent

internal class VideoPlayAction(private val sink: (ArticleEvent) -> Unit) : (String) -> Unit {
    override fun invoke(p1: String) = sink(ArticleEvent.VideoClicked(p1))
}
