/*
 * Turns each WelteTecIntent from the choose-surface screen into analytics events plus a navigator
 * call or a side effect. A surface choice tracks two events and then opens the AR session with the
 * matching ARSurface. Close tracks two events and then closes the screen. The return from the AR
 * session may emit NavigateToNext, but only when a feature flag allows it and feedback is not
 * suppressed. The tap and close branches catch any Throwable and log it, so a failure there leaves
 * the screen open instead of crashing.
 */
package eu.telmetix.shop.augmentedreality.weltetec

import app.analytics6.Tracker
import androidx.lifecycle.viewModelScope
import weltetec.WelteTecViewState
import eu.telmetix.shop.analytics.client.event.firebase.ARChooseOrientationEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARCloseScreenEvent
import app.analytics.events.AugmentedRealityEvent
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import feedbacktrigger.FeedbackTrigger
import app.common2.BaseViewModel
import screens.ChooseSurface
import feedbackgate.FeedbackSuppression

/**
 * mireNorManager is queried only for the CUSTOMER_FEEDBACK_RATING flag.
 */
class WelteTecViewModel @Inject constructor(
    private val analyticsTracker: Tracker,
    private val logger: Logger,
    private val navigator: WelteTecNavigator,
    private val mireNorManager: FeatureFlagProvider,
) : BaseViewModel<WelteTecViewState, WelteTecSideEffect>(null) {

    fun processIntent(intent: WelteTecIntent) {
        when (intent) {
            is WelteTecIntent.VerticalChosen -> {
                // Both events are tracked before navigation, so a throw from the tracker also
                // skips openArSession; the error is only logged.
                try {
                    // The analytics context is attached only when the input has alternatives. An
                    // empty alternatives list sends the event with a null context.
                    val arChooseOrientationEventContext = if (intent.arInput.alternatives.isNotEmpty()) {
                        intent.arInput.analyticsContext
                    } else {
                        null
                    }
                    analyticsTracker.trackEvent(
                        ARChooseOrientationEvent(
                            context = arChooseOrientationEventContext,
                            orientation = ARChooseOrientationEvent.Orientation.HANG_UP,
                        )
                    )
                    analyticsTracker.trackEvent(
                        AugmentedRealityEvent.SelectAnswerForStartQuestions(
                            question = AugmentedRealityEvent.QuestionType.HANG_OR_PLACE,
                            answer = AugmentedRealityEvent.AnswerType.HANG,
                            subFeature = AugmentedRealityEvent.StartSubFeature.HANG_OR_PLACE
                        )
                    )
                    // VERTICAL goes with the HANG_UP orientation and the HANG answer tracked
                    // above.
                    navigator.openArSession(intent.arInput, ARSurface.VERTICAL)
                } catch (throwable: Throwable) {
                    logger.exception(
                        "Error while tapping vertical placement in choose surface for AR",
                        throwable
                    )
                }
            }

            is WelteTecIntent.HorizontalChosen -> {
                try {
                    val arChooseOrientationEventContext = if (intent.arInput.alternatives.isNotEmpty()) {
                        intent.arInput.analyticsContext
                    } else {
                        null
                    }
                    analyticsTracker.trackEvent(
                        ARChooseOrientationEvent(
                            context = arChooseOrientationEventContext,
                            orientation = ARChooseOrientationEvent.Orientation.PUT_DOWN,
                        )
                    )
                    analyticsTracker.trackEvent(
                        AugmentedRealityEvent.SelectAnswerForStartQuestions(
                            question = AugmentedRealityEvent.QuestionType.HANG_OR_PLACE,
                            answer = AugmentedRealityEvent.AnswerType.PLACE,
                            subFeature = AugmentedRealityEvent.StartSubFeature.HANG_OR_PLACE
                        )
                    )
                    // HORIZONTAL goes with the PUT_DOWN orientation and the PLACE answer tracked
                    // above.
                    navigator.openArSession(intent.arInput, ARSurface.HORIZONTAL)
                } catch (throwable: Throwable) {
                    logger.exception(
                        "Error while tapping horizontal placement in choose surface for AR",
                        throwable
                    )
                }
            }
            is WelteTecIntent.Close -> {
                try {
                    // Same context rule as the placement branches: null unless the input has
                    // alternatives.
                    val arChooseOrientationEventContext = if (intent.arInput.alternatives.isNotEmpty()) {
                        intent.arInput.analyticsContext
                    } else {
                        null
                    }
                    analyticsTracker.trackEvent(
                        ARCloseScreenEvent(arChooseOrientationEventContext)
                    )
                    analyticsTracker.trackEvent(
                        AugmentedRealityEvent.CloseAugmentedRealityFeature(
                            subFeature = AugmentedRealityEvent.SubFeatureToClose.HANG_OR_PLACE,
                        )
                    )
                    // Runs only after both close events are tracked; a failure in either of them
                    // leaves the screen open.
                    navigator.close()
                } catch (throwable: Throwable) {
                    logger.exception(
                        "Error while closing AR in choose surface",
                        throwable
                    )
                }
            }
            // This branch has no try/catch, so an exception from the flag or suppression check
            // reaches the caller.
            WelteTecIntent.OnBackFromARSession -> {
                // The trigger is fixed, whatever input was placed in the session.
                val placementType = FeedbackTrigger.PLACE_VIRTUAL_TV_AR
                // Navigates on only when the feedback flag is on and feedback after placing a TV in
                // AR is not suppressed.
                if (
                    mireNorManager.isEnabled(FeatureFlag.CUSTOMER_FEEDBACK_RATING) &&
                    !FeedbackSuppression.isSuppressed(placementType)
                ) {
                    // The emission runs in a coroutine bound to viewModelScope, so it is cancelled
                    // if the view model is cleared first.
                    viewModelScope.launch {
                        sendEvent(WelteTecSideEffect.NavigateToNext)
                    }
                }
            }
            WelteTecIntent.Lifecycle.Resume -> {
                // Runs on every resume, so returning from the AR session tracks the screen and the
                // page-shown event again.
                analyticsTracker.trackScreen(ChooseSurface)
                analyticsTracker.trackEvent(
                    AugmentedRealityEvent.ShowAugmentedRealityPage(
                        AugmentedRealityEvent.SubFeatureToShow.HANG_OR_PLACE,
                    )
                )
            }
        }
    }
}
