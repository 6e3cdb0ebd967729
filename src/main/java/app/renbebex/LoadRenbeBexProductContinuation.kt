/*
 * Loads one product by id through the view model's repository and turns the outcome into a state
 * change or an effect on that view model. invoke must run in a coroutine. Any exception from the
 * fetch or from handling its result, including a failed cast, is logged and reported as a failed
 * state.
 */
package app.renbebex

import eu.telmetix.shop.common.Result
import eu.telmetix.shop.producthub.presentation.ProductHubEffect
import eu.telmetix.shop.producthub.presentation.RenbeBexViewModel
import support.hub.RenbeBexProduct

class LoadRenbeBexProductContinuation(
    private val viewModel: RenbeBexViewModel,
    private val productId: String
) {

    suspend fun invoke() {
        try {
            val result = viewModel.repositoryHolder.repository.getRenbeBexProduct(productId)
            handleResult(result)
        } catch (t: Exception) {
            viewModel.logger.logError("Error while retrieving a renbeBex in RenbeBexViewModel", t, emptyMap())
            viewModel.reduceState(ProductHubStateReducer.setFailedProductHubState())
        }
    }

    private fun handleResult(result: Result) {
        when (result) {
            is Result.Success<*> -> {
                val productInfo = result.value as RenbeBexProduct
                // A null flag counts as false, so the screen closes instead of showing the
                // product.
                if (productInfo.hasProductRenbeBex == true) {
                    viewModel.reduceState(ProductHubStateReducer.setLoadedProductHubState(productInfo))
                } else {
                    viewModel.sendEffect(ProductHubEffect.Close)
                }
            }
            is Result.Failure -> {
                viewModel.reduceState(ProductHubStateReducer.setFailedProductHubState())
            }
            is Result.Empty -> {
            }
        }
    }
}
