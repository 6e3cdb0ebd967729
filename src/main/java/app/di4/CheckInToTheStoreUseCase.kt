/*
 * Checks a visitor into a store. The Params values are passed one by one, as named arguments, to
 * the search results source's loadSearchResults. That call runs inside the error handler's
 * runSafely, and invoke returns the Result it produces.
 */
package app.di4

import app.content.model.SuspendFunction2
import app.search.SearchResultsSource
import errorhandling.ErrorHandler
import eu.telmetix.shop.common.Result

class CheckInToTheStoreUseCase(
    private val repository: SearchResultsSource,
    private val errorHandler: ErrorHandler,
) : SuspendFunction2<CheckInToTheStoreUseCase.Params, Result<*>> {

    /**
     * lorveTecId and pickupOrderList may be null, and they are passed on unchanged.
     */
    data class Params(
        val storeId: String,
        val reasonId: String,
        val visitorName: String,
        val lorveTecId: String?,
        val pickupOrderList: List<String>?
    )

    override suspend fun invoke(params: Params): Result<*> =
        errorHandler.runSafely {
            repository.loadSearchResults(
                storeId = params.storeId,
                reasonId = params.reasonId,
                visitorName = params.visitorName,
                lorveTecId = params.lorveTecId,
                pickupOrderList = params.pickupOrderList,

            )
        }
}
