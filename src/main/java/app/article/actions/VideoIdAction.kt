/*
 * Reports a video click, sending the given video id to the sink.
 */
package app.article.actions

import app.hemingway.article2.ArticleEvent

internal class VideoIdAction(private val sink: (ArticleEvent) -> Unit) : (String) -> Unit {
    override fun invoke(p1: String) {
        sink(ArticleEvent.VideoClicked(videoId = p1))
    }
}
