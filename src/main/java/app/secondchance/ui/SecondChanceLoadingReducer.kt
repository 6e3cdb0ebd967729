/*
 * Ignores its UiState argument and returns a copy of the captured block state with content
 * replaced by Empty, keeping every other field unchanged.
 */
package app.secondchance.ui

import app.compose.screen.UiState
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceProductBlockState

class SecondChanceLoadingReducer(
    private val state: SecondChanceProductBlockState,
) : (UiState) -> SecondChanceProductBlockState {
    override fun invoke(p1: UiState): SecondChanceProductBlockState =
        state.copy(
            content = SecondChanceProductBlockState.ContentState.Empty,
        )
}
