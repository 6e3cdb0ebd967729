/*
 * Reports an energy label specifications click, passing the URL to the sink unchanged.
 */
package app.article.actions

import app.hemingway.article2.ArticleEvent

internal class SpecificationsUrlAction(
    private val sink: (ArticleEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(p1: String) = sink(ArticleEvent.EnergyLabelSpecificationsClicked(specificationsUrl = p1))
}
