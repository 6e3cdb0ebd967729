package app.product.navigation

import eu.telmetix.shop.presentation.product.ProductBlockState
import eu.telmetix.shop.presentation.product.ProductBlockStates
import eu.telmetix.shop.presentation.product.ProductViewModel
import k01.UiState

/**
 * Updates the [ProductBlockState] with the button side effect handler of the view model.
 */
class ProductViewStateUpdater(
    val viewState: ProductBlockState,
    val viewModel: ProductViewModel,
) : (UiState) -> ProductBlockState {

    /**
     * The incoming state is ignored; the button is rebuilt from the state captured at
     * construction.
     */
    override fun invoke(viewModelState: UiState): ProductBlockState {
        return ProductBlockStates.withUpdatedButton(viewState, viewModel.buttonHolder.buttonSideEffectHandler)
    }
}
