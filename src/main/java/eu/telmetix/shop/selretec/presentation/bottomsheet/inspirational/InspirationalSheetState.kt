/*
 * InitState is the only state and holds the view data the composable draws; there is no loading or
 * error state.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational

import eu.telmetix.shop.selretec.presentation.model.InspirationalSheetViewData
import mvicontract.UiState

sealed class InspirationalSheetState : UiState {
    data class InitState(val inspirationalSheetViewData: InspirationalSheetViewData) : InspirationalSheetState()
}
