/*
 * Block view model for the short specifications list. It starts in the Loading state, and its only
 * reaction is to the open-all action: it sends a click event to the Tracker and leaves the state
 * unchanged.
 */
package app.specifications

import app.analytics.events.ProductSpecificationsEvent
import app.analytics6.Tracker
import app.compose.mvi.UiAction
import app.compose.screen.BaseBlockViewModel
import specifications.SpecificationsProvider
import specifications.SpecificationsViewAction
import specifications.SpecificationsViewModel
import specifications.SpecificationsViewState

internal class ShortSpecificationsViewModel(
    private val dispatcher: Tracker,
) : BaseBlockViewModel(initialState = SpecificationsViewState.Loading),
    SpecificationsViewModel {

    override suspend fun processIntent(intent: UiAction) {
        // The cast requires every intent to be a SpecificationsViewAction, and any other UiAction
        // throws ClassCastException here.
        when (intent as SpecificationsViewAction) {
            is SpecificationsViewAction.OpenAllSpecificationsClicked -> {
                dispatcher.trackEvent(
                    ProductSpecificationsEvent.ClickAll(
                        subFeature = ProductSpecificationsEvent.SpecificationsSubFeature.SHORT_SPECIFICATIONS,
                    ),
                )
            }
        }
    }

    /**
     * Nested interface that only extends SpecificationsProvider and adds nothing.
     */
    interface ShowSpecificationsAction : SpecificationsProvider
}
