/*
 * Flow collector that turns each FeedbackResult into the matching FeedbackMessage and passes it on
 * to the wrapped upstream collector.
 */
package feedback.viewmodel

import app.feedback.FeedbackMessage
import feedback.binary.model.FeedbackResult
import kotlinx.coroutines.flow.FlowCollector

class FeedbackActionMapper(
    private val upstream: FlowCollector<FeedbackMessage>
) : FlowCollector<FeedbackResult> {

    override suspend fun emit(value: FeedbackResult) {
        // The when has no else branch, so any new FeedbackResult case needs a branch here.
        val result = when (value) {
            FeedbackResult.Error -> FeedbackMessage.ShowErrorMessage
            FeedbackResult.Success -> FeedbackMessage.ShowSuccessMessage
        }
        upstream.emit(result)
    }
}
