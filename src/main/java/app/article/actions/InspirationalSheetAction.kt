/*
 * Forwards the sheet data of a pressed inspirational rounded button to the sink, wrapped unchanged
 * in a click event.
 */
package app.article.actions

import app.hemingway.article2.ArticleEvent
import eu.telmetix.shop.selretec.presentation.model.InspirationalSheetViewData

internal class InspirationalSheetAction(private val sink: (ArticleEvent) -> Unit) : (InspirationalSheetViewData) -> Unit {
    override fun invoke(p1: InspirationalSheetViewData) {
        sink(ArticleEvent.InspirationalRoundedButtonClicked(inspirationalSheetViewData = p1))
    }
}
