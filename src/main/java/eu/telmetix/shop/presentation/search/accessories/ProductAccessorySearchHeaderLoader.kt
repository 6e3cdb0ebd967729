/*
 * Loads the accessories for the product in the view model's current state and writes the outcome
 * back into that state. Success becomes the header state, and failure sets the error content and
 * is logged.
 */
package eu.telmetix.shop.presentation.search.accessories

import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.presentation.search.accessories.AccessorySearchResultsViewState.AccessoryResultsContentState

class ProductAccessorySearchHeaderLoader(private val viewModel: AccessorySearchResultsViewModel) {
    suspend operator fun invoke() {
        // Nothing happens until the view model has a state to read the product id from.
        val header = viewModel.state.value ?: return
        val productId = header.productId ?: return

        when (val resource = viewModel.repository.value.loadAccessories(productId)) {
            is Resource.Success -> {
                viewModel.reduceState(resource.toHeaderState(viewModel))
            }
            is Resource.Error -> {
                viewModel.reduceState {
                    it.copy(contentProductAccessorySearchHeader = AccessoryResultsContentState.ErrorContentState)
                }
                viewModel.logger.logError("getProductAccessorySearchHeader" + resource.error)
            }
        }
    }
}
