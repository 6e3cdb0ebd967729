/*
 * Toggles a product's wish-list membership by picking the add or remove use case from the current
 * flag, then rebuilding the outcome as a new Result.
 */
package app.di.providers3

import eu.telmetix.shop.common.Result
import usecase.SuspendUseCase

class UpdateWishListProductUseCase(
    private val addProductToWishListUseCase: AddProductToWishListUseCase,
    private val removeProductFromWishListUseCase: RemoveProductFromWishListUseCase
) : SuspendUseCase<UpdateWishListProductUseCase.Params, Result<Int>> {
    override suspend operator fun invoke(params: Params): Result<Int> {
        // The flag holds the current status, so false adds and true removes; for example,
        // isProductWishListed = true sends the id to removal.
        val result = if (!params.isProductWishListed) {
            addProductToWishListUseCase(params.productId)
        } else {
            removeProductFromWishListUseCase(params.productId)
        }
        // Success is rebuilt with null as its second argument, and Failure keeps only its errors;
        // any other case, including Empty, becomes Result.Empty.
        return when (result) {
            is Result.Success -> Result.Success(result.value, null)
            is Result.Failure -> Result.Failure(result.errors)
            else -> Result.Empty
        }
    }


    data class Params(
        val productId: String,
        val isProductWishListed: Boolean
    )
}
