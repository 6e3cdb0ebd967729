/*
 * Maps any UI state to the captured ProductBlockState with its button rebuilt from the view
 * model's button side-effect handler, read on each call; the incoming state is ignored.
 */
package eu.telmetix.shop.presentation.product

import mvi.UiState

class ViewStartedMapper(
    private val productBlockState: ProductBlockState,
    private val viewModel: ProductViewModel,
) : (UiState) -> ProductBlockState {
    override fun invoke(uiState: UiState): ProductBlockState {
        val handler = viewModel.handlers.buttonSideEffectHandler

        return ProductBlockStates.withUpdatedButton(
            productBlockState = productBlockState,
            buttonSideEffectHandler = handler,
        )
    }
}
