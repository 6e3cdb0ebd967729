/*
 * Loads all stores from the repository and keeps only those whose visibility dates pass
 * ShouldStoreBeShownUseCase. The whole call runs inside the error handler's runSafely.
 */
package store2

import app.content.model.LambdaSuspend
import errorhandling.ErrorHandler
import eu.telmetix.shop.common.Result
import visibility.ShouldStoreBeShownUseCase

class GetStoresUseCase(
    private val repository: StoreRepository,
    private val errorHandler: ErrorHandler,
    private val shouldStoreBeShownUseCase: ShouldStoreBeShownUseCase
) : LambdaSuspend<Result<List<PhysicalStore>>> {

    override suspend operator fun invoke(): Result<List<PhysicalStore>> =
        errorHandler.runSafely {

            // Only a success is filtered, and its errors carry over to the filtered list. An empty
            // filtered list is still a success, and any other result is returned as is.
            when (val stores = repository.getStores()) {
                is Result.Success ->
                    stores.value
                        .filter { store ->
                            shouldStoreBeShownUseCase.test(store.details.storeVisibilityDates)
                        }
                        .let { Result.Success(it, stores.errors) }
                else -> stores
            }
        }
}
