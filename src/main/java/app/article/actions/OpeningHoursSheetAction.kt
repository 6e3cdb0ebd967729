/*
 * Opens the opening hours sheet for a store information block by sending both weeks' opening hours
 * from the block to the sink.
 */
package app.article.actions

import app.article.block.ArticleBlock.StoreInformationBlock
import app.hemingway.article2.ArticleEvent
import eu.telmetix.shop.selretec.presentation.model.store.OpeningHoursBottomSheetViewData

internal class OpeningHoursSheetAction(
    private val state: StoreInformationBlock,
    private val sink: (ArticleEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Sends only when the view state and both weeks are non-null, and otherwise drops the
        // click silently; the view state is read once for each week.
        state.openingHoursViewState?.thisWeekOpeningHours?.let { thisWeekOpeningHours ->
            state.openingHoursViewState?.nextWeekOpeningHours?.let { nextWeekOpeningHours ->
                sink(
                    ArticleEvent.StoreInformationOpeningHoursClicked(
                        OpeningHoursBottomSheetViewData(
                            thisWeekOpeningHoursViewState = thisWeekOpeningHours,
                            nextWeekOpeningHoursViewState = nextWeekOpeningHours,
                        ),
                    ),
                )
            }
        }
    }
}
