/*
 * Holds the accessibility sheet state, built once from the assisted view data, and handles the
 * plan-route tap. It records an analytics event, then emits a NavigateToGoogleMaps effect with the
 * tapped URL for the screen to open.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.stores.accessibility

import app.analytics.events.StoreInformationEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.selretec.presentation.model.store.AccessibilityBottomSheetViewData
import app.block.analytics.BlockAnalytics
import app.compose.screen.BaseViewModel
import storeaccessibility.AccessibilityState

class AccessibilityViewModel @AssistedInject constructor(
    @Assisted data: AccessibilityBottomSheetViewData,
    private val hemingwayAnalyticsTracker: BlockAnalytics,
) : BaseViewModel<AccessibilityState, AccessibilityAction, AccessibilitySideEffect>(
    AccessibilityState(
        data = data
    )
) {

    override suspend fun processIntent(intent: AccessibilityAction) {
        when (intent) {
            is AccessibilityAction.OnPlanRouteClicked -> {
                // Tracking finishes before the side effect is sent, so the event is recorded even
                // if opening the URL later fails.
                hemingwayAnalyticsTracker.tracker.track(
                    StoreInformationEvent.SelectPlanYourRoute(StoreInformationEvent.ElementType.TEXT)
                )
                sendSideEffect(AccessibilitySideEffect.NavigateToGoogleMaps(intent.url))
            }
        }
    }

    /**
     * Dagger generates this factory: the caller supplies the data, while the analytics tracker is
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(data: AccessibilityBottomSheetViewData): AccessibilityViewModel
    }
}
