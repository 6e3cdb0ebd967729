/*
 * Inverts the commodities dropdown menu's isFlagSelected value and returns the captured state with
 * that menu state replaced, leaving every other field untouched.
 */
package energy.insights.presentation

import eu.telmetix.shop.mvi.kotlin.UiState

internal class ToggleFlagReducer(
    private val state: InsightsState.ViewState.Success,
) : (UiState) -> UiState {
    override fun invoke(uiState: UiState): UiState {
        val datePicker = state.commoditiesDropdownMenuViewState
        val newState = datePicker.update(
            isFlagSelected = !datePicker.isFlagSelected,
        )
        return state.copy(commoditiesDropdownMenuViewState = newState)
    }
}
