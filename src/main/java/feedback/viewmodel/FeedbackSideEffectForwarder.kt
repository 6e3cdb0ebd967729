/*
 * Relays each collected FeedbackMessage to the view model's emitSideEffect, which ends the
 * side-effect chain the view model builds.
 */
package feedback.viewmodel

import app.feedback.FeedbackMessage
import kotlinx.coroutines.flow.FlowCollector

class FeedbackSideEffectForwarder(
    private val viewModel: FeedbackViewModel
) : FlowCollector<FeedbackMessage> {

    override suspend fun emit(value: FeedbackMessage) {
        viewModel.emitSideEffect(value)
    }
}
