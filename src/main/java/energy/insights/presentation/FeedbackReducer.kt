/*
 * Sets the energy notice from a feedback event. A BinaryFeedback event is kept only when the use
 * case reports no recent submission for that key. Any other event, or a recent submission, sets
 * the notice to null.
 */
package energy.insights.presentation

import eu.telmetix.shop.mvi.kotlin.UiState
import feedback.FeedbackEvent

internal class FeedbackReducer(
    private val state: InsightsState.ViewState.Success,
    private val feedback: FeedbackEvent,
    private val viewModel: InsightsViewModel,
) : (UiState) -> UiState {
    override fun invoke(uiState: UiState): UiState = state.copy(
        energyNotice = (feedback as? FeedbackEvent.BinaryFeedback)?.let { binaryFeedback ->
            if (viewModel.noBinaryFeedbackRecentlySubmittedUseCase("energy_insights_feedback")) {
                binaryFeedback
            } else {
                null
            }
        },
    )
}
