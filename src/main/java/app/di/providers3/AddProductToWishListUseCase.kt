/*
 * Adds a product id to the wish list from a coroutine.
 */
package app.di.providers3

import errorhandling.ErrorHandler
import eu.telmetix.shop.common.Result
import usecase.SuspendUseCase

class AddProductToWishListUseCase(
    private val repository: WishListRepository,
    private val errorHandler: ErrorHandler
) : SuspendUseCase<String, Result<Int>> {
    /**
     * The repository's Result<Int> is returned as passed through runSafely.
     */
    override suspend operator fun invoke(productId: String) = errorHandler.runSafely {
        repository.addToWishList(productId)
    }
}
