/*
 * Passes the add-to-cart button state in the summary block through the view model's button
 * side-effect handler, and leaves all other content untouched. Only a Content state is changed.
 */
package app.secondchance.ui

import app.compose.screen.UiState
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceProductBlockState
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceViewModel

class SecondChanceProductStateReducer(
    private val state: SecondChanceProductBlockState,
    private val viewModel: SecondChanceViewModel
) : (UiState) -> SecondChanceProductBlockState {
    override fun invoke(p1: UiState): SecondChanceProductBlockState {
        val buttonSideEffectHandler =  viewModel.sideEffectHandlers.buttonSideEffectHandler
        val contentState = state.content
        // The else branch returns early, so any state that is not Content comes back unchanged and
        // skips the copy below.
        val updatedContentState = if (contentState is SecondChanceProductBlockState.ContentState.Content) {
            // A null summary block stays null, and the handler is not called in that case.
            val updatedStateBlockState = contentState.secondChanceSummaryBlockState?.let { secondChanceSummaryBlockState ->
                secondChanceSummaryBlockState.copy(
                    addToCartButtonState = buttonSideEffectHandler(secondChanceSummaryBlockState.addToCartButtonState)
                )
            }
            contentState.copy(
                secondChanceSummaryBlockState = updatedStateBlockState,
            )
        } else {
            return state
        }
        return state.copy(content = updatedContentState)
    }
}
