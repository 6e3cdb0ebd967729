/*
 * Removes a product id from the wish list, returning the repository's Result<Int> as passed
 * through the error handler's runSafely.
 */
package app.di.providers3

import errorhandling.ErrorHandler
import eu.telmetix.shop.common.Result
import usecase.SuspendUseCase

class RemoveProductFromWishListUseCase(
    private val repository: WishListRepository,
    private val errorHandler: ErrorHandler
) : SuspendUseCase<String, Result<Int>> {
    override suspend operator fun invoke(productId: String) = errorHandler.runSafely {
        repository.removeFromWishList(productId)
    }
}
