/*
 * Turns the explanation sheet's two actions into navigation. OpenLink opens a search for generic
 * TV alternatives. ShowScreenSizes maps the AR input and alternative to a sizes sheet view state,
 * logs an analytics event and then navigates.
 */
package eu.telmetix.shop.augmentedreality.session.explanation

import app.analytics6.Tracker
import app.common2.BaseViewModel
import eu.telmetix.shop.analytics.client.event.firebase.AROpenSizeSheetEvent
import eu.telmetix.shop.augmentedreality.TelevisionAlternative
import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizeSheetViewStateMapper
import app.explanation.ExplanationSheetNavigator

class ExplanationViewModel constructor(
    private val navigator: ExplanationSheetNavigator,
    private val screenSizesSheetViewStateMapper: ScreenSizeSheetViewStateMapper,
    private val analyticsTracker: Tracker,
) : BaseViewModel<Any, Any>() {

    fun handleAction(action: ExplanationSheet.ExplanationAction) {
        when (action) {
            is ExplanationSheet.ExplanationAction.OpenLink -> {
                val selectedAlternative = action.selectedAlternative
                // Any other kind of alternative makes OpenLink a no-op.
                if (selectedAlternative is TelevisionAlternative.GenericTelevisionAlternative) {
                    // The second argument is the diagonal followed by an inch mark; an inch value
                    // of 55 gives 55".
                    navigator.navigateToSearch(
                        selectedAlternative.slug,
                        "${selectedAlternative.screenDiagonalSize.inch}\"",
                    )
                }
            }
            is ExplanationSheet.ExplanationAction.ShowScreenSizes -> {
                val selectedAlternative = action.selectedAlternative
                val viewState = screenSizesSheetViewStateMapper.map(action.arInput, selectedAlternative)
                // Tracked with fromExplanationSheet set, marking that the sizes sheet was opened
                // from the explanation link.
                analyticsTracker.trackEvent(
                    AROpenSizeSheetEvent(selectedAlternative.analyticsContext, fromExplanationSheet = true),
                )
                // Runs after the event is tracked, using the view state mapped above.
                navigator.navigateToSizesSheet(viewState)
            }
        }
    }
}
