/*
 * Reports an energy label click, passing the clicked image URL straight to the sink.
 */
package app.article.actions

import app.hemingway.article2.ArticleEvent

internal class ImageUrlAction(
    private val sink: (ArticleEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(p1: String) = sink(ArticleEvent.EnergyLabelClicked(imageUrl = p1))
}
