/*
 * Wraps each store event it receives in a StoreEventClicked event and sends it to the sink.
 */
package app.article.actions

import app.hemingway.article2.ArticleEvent
import storeinformation.StoreEvent

internal class ItemAction(private val sink: (ArticleEvent) -> Unit) : (StoreEvent) -> Unit {
    override fun invoke(p1: StoreEvent) {
        sink(ArticleEvent.StoreEventClicked(event = p1))
    }
}
