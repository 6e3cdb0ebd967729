package app.di.providers3

import app.product2.SummarisedProduct
import errorhandling.ErrorHandler
import eu.telmetix.designsystem.components.icon.IconWithBadge
import eu.telmetix.shop.common.Result
import usecase.SuspendNoParamsUseCase

class GetWishListProductsUseCase(
    private val repository: WishListRepository,
    private val errorHandler: ErrorHandler
) : SuspendNoParamsUseCase<Result<List<SummarisedProduct>>> {
    /** Fetches the wishlist products through the error handler */
    override suspend operator fun invoke(): Result<List<SummarisedProduct>> = errorHandler.runSafely {
        repository.getWishListProducts()
    }

    /** The wish list's product count as the in-store screen's badge shows it. */
    suspend fun fetchProducts(): Result<IconWithBadge.BadgeState> = when (val products = invoke()) {
        is Result.Success -> Result.Success(IconWithBadge.BadgeState(products.value.size))
        is Result.Failure -> products
        Result.Empty -> Result.Empty
    }
}
