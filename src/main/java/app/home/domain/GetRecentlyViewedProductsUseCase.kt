/*
 * Loads recently viewed products by calling the converter's convert inside the error handler's
 * runSafely, and yields a Result of the product list.
 */
package app.home.domain

import app.content.model.LambdaSuspend
import app.recentlyviewed.RecentlyViewedProduct
import eu.telmetix.shop.common.Result
import errorhandling.ErrorHandler
import stories.contract.MonthReportConverter

class GetRecentlyViewedProductsUseCase(
    private val repository: MonthReportConverter,
    private val errorHandler: ErrorHandler,
) : LambdaSuspend<Result<List<RecentlyViewedProduct>>> {
    /**
     * Takes no arguments, and each invocation repeats the convert call.
     */
    override suspend operator fun invoke() =
        errorHandler.runSafely {
            repository.convert()
        }
}
