/*
 * Ignores its UiState argument and returns a copy of the captured block state with content
 * replaced by Loading, keeping every other field unchanged.
 */
package app.secondchance.ui

import app.compose.screen.UiState
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceProductBlockState

class ResetSecondChanceStateFunction(
    private val viewModel: SecondChanceProductBlockState,
) : (UiState) -> SecondChanceProductBlockState {
    override fun invoke(p1: UiState): SecondChanceProductBlockState =
        viewModel.copy(
            content = SecondChanceProductBlockState.ContentState.Loading,
        )
}
