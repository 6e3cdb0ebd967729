/*
 * Handles a loaded FAQ response. It logs a FaqLoaded event with the item count, then replaces the
 * FAQ block with the view model mapper's output; logging comes before mapping.
 */
package energy.insights.presentation

import analytics.FaqEvent
import eu.telmetix.shop.mvi.kotlin.UiState
import faq.FaqResponse

internal class FaqReducer(
    private val state: InsightsState.ViewState.Success,
    private val viewModel: InsightsViewModel,
    private val faq: FaqResponse,
) : (UiState) -> UiState {
    override fun invoke(uiState: UiState): UiState {
        viewModel.insightsTracker.logger.log(FaqEvent.FaqLoaded(faq.faqItems.size))

        return state.copy(
            faqBlockState = viewModel.faqToFaqBlockViewStateMapper.map(faq),
        )
    }
}
