/*
 * Adapts a flow of feedback results into navigation effects. Success is forwarded as the success
 * effect and Failure as the error effect to the wrapped collector.
 */
package energy.insights.presentation

import feedback.FeedbackResult
import kotlinx.coroutines.flow.FlowCollector

internal class FeedbackActionMapper(
    private val delegate: FlowCollector<NavigationEffect>,
) : FlowCollector<FeedbackResult> {
    override suspend fun emit(value: FeedbackResult) {
        delegate.emit(
            when (value) {
                FeedbackResult.Success -> NavigationEffect.ShowFeedbackSuccess
                FeedbackResult.Failure -> NavigationEffect.ShowFeedbackError
            },
        )
    }
}
