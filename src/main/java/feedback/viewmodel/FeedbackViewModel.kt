/*
 * Drives a feedback block by wiring a binary feedback handler to this view model's state and side
 * effects. On creation it sets the handler's origin. It then collects the handler's state flow
 * through FeedbackStateCollector, and its side effects through FeedbackActionMapper into
 * FeedbackSideEffectForwarder, inside viewModelScope. It also records a page view. UI intents
 * reach the handler through processIntent.
 */
package feedback.viewmodel

import androidx.lifecycle.viewModelScope
import app.compose.screen.BaseBlockViewModel
import app.content.model.SuspendFunction
import app.feedback.FeedbackAction
import app.feedback.FeedbackBlockState
import navigation2.CheckoutFlow
import app.tracking3.PageTracker
import energy.insights.EnergyContractType
import energy.insights.InsightsTab
import feedback.binary.FeedbackBinaryHandler
import feedback.binary.FeedbackBinaryHandlerFactory
import kotlinx.coroutines.launch
import uiaction.UiAction

class FeedbackViewModel(
    private val feedbackBinaryHandlerFactory: FeedbackBinaryHandlerFactory,
    private val noBinaryFeedbackRecentlySubmittedUseCase: SuspendFunction<String, Boolean>,
    private val storiesAnalyticsTracker: PageTracker,
) : BaseBlockViewModel<FeedbackBlockState>(
    initialState = FeedbackBlockState(null), 0
), CheckoutFlow {

    /**
     * Created on first access, which is the setOrigin call in init.
     */
    private val binaryHandler: FeedbackBinaryHandler by lazy {
        feedbackBinaryHandlerFactory.create()
    }

    init {
        // Runs before the collectors are launched, so the origin is in place before any state or
        // side effect is collected.
        binaryHandler.setOrigin("energy_oev_feedback")
        viewModelScope.launch {
            // Each collect suspends for as long as its flow runs, so separate child launches let
            // state and side effects be collected together. Both stop when viewModelScope is
            // cancelled.
            launch {
                configureFeedbackBlockState()
            }
            launch {
                binaryHandler.sideEffects().collect(
                    FeedbackActionMapper(FeedbackSideEffectForwarder(this@FeedbackViewModel))
                )
            }
        }
        storiesAnalyticsTracker.trackPage(
            pageName = InsightsTab.Feedback,
            contractType = EnergyContractType.GAS_ELECTRICITY_NO_FEED_IN
        )
    }

    private suspend fun configureFeedbackBlockState() {
        binaryHandler.stateFlow().collect(FeedbackStateCollector(this))
    }

    override suspend fun processIntent(intent: UiAction) {
        // Every intent passed here must be a FeedbackAction.
        val feedbackAction = intent as FeedbackAction
        when (feedbackAction) {
            is FeedbackAction.OnBinaryForwarded -> {
                binaryHandler.forwardBinaryIntent(feedbackAction.feedbackBinaryIntent)
            }
            is FeedbackAction.OnStoriesDismissed -> Unit
            is FeedbackAction.OnTipsClick -> Unit
        }
    }

    interface Dependencies : CheckoutFlow.Provider
}
