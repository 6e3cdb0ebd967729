/*
 * View model for the opening-hours sheet that only holds the state it is given. processIntent
 * ignores every action, so this sheet is display-only and raises no side effects from here.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.stores

import eu.telmetix.shop.selretec.presentation.model.store.OpeningHoursBottomSheetViewData
import app.compose.screen.BaseViewModel
import openinghours.OpeningHoursAction
import openinghours.OpeningHoursSideEffect
import openinghours.OpeningHoursState

class OpeningHoursViewModel(
    state: OpeningHoursState
) : BaseViewModel<OpeningHoursState, OpeningHoursAction, OpeningHoursSideEffect>(state) {

    override suspend fun processIntent(intent: OpeningHoursAction) {
        // no actions
    }

    interface Factory {
        fun create(viewData: OpeningHoursBottomSheetViewData): OpeningHoursViewModel
    }
}
