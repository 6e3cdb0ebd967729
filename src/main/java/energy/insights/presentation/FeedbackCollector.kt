/*
 * Turns each feedback event into a FeedbackReducer run on the view model, but only while the
 * current state is Success; in any other state the event is dropped.
 */
package energy.insights.presentation

import feedback.FeedbackEvent
import kotlinx.coroutines.flow.FlowCollector

internal class FeedbackCollector(
    private val viewModel: InsightsViewModel,
) : FlowCollector<FeedbackEvent> {
    override suspend fun emit(value: FeedbackEvent) {
        val currentState = viewModel.state.value as? InsightsState.ViewState.Success ?: return
        viewModel.reduceState(FeedbackReducer(currentState, value, viewModel))
    }
}
