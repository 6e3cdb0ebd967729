/*
 * Turns FeedbackResult values into HomeEffect events for an upstream collector. Negative becomes
 * the feedback error effect and Positive the success effect.
 */
package app.home2

import app.feedback.FeedbackResult
import eu.telmetix.shop.presentation.home.HomeEffect
import kotlinx.coroutines.flow.FlowCollector

class FeedbackFlowCollector<T>(private val upstream: FlowCollector<HomeEffect>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException for any value that is not a FeedbackResult.
        when (value as FeedbackResult) {
            FeedbackResult.Negative -> {
                upstream.emit(HomeEffect.ShowOrderStatusFeedbackError)
            }

            FeedbackResult.Positive -> {
                upstream.emit(HomeEffect.ShowOrderStatusFeedbackSuccess)
            }
        }
    }
}
