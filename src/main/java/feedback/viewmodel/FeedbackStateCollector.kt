/*
 * Flow collector that, for each FeedbackEvent, builds a FeedbackStateReducer from the event and
 * the view model and hands it to reduceState.
 */
package feedback.viewmodel

import app.functions.FeedbackStateReducer
import feedback.binary.model.FeedbackEvent
import kotlinx.coroutines.flow.FlowCollector

class FeedbackStateCollector(
    private val viewModel: FeedbackViewModel
) : FlowCollector<FeedbackEvent> {

    override suspend fun emit(value: FeedbackEvent) {
        viewModel.reduceState(FeedbackStateReducer(value, viewModel, 1))
    }
}
