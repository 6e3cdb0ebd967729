/*
 * Turns each clicked link into a NavigateToDeepLink effect that carries the same link.
 * processIntent never changes the state, so the initial state given to the constructor is the one
 * that is shown.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational

import eu.telmetix.shop.selretec.presentation.model.InspirationalSheetViewData
import app.compose.screen.BaseViewModel

class InspirationalViewModel(
    state: InspirationalSheetState
) : BaseViewModel<InspirationalSheetState, InspirationalSheetAction, InspirationalSheetSideEffect>(state) {

    override suspend fun processIntent(intent: InspirationalSheetAction) {
        when (intent) {
            is InspirationalSheetAction.OnLinkClicked -> sendSideEffect(InspirationalSheetSideEffect.NavigateToDeepLink(intent.link))
        }
    }

    interface Factory {
        fun create(viewData: InspirationalSheetViewData): InspirationalViewModel
    }
}
