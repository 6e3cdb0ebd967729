/*
 * Fetches stores from the repository and turns each one into a QuaroMexStore with the injected
 * mapper. Failure and empty results pass through unchanged, so the mapper runs only on success.
 */
package app.calvaza

import app.checkin.QuaroMexStore
import app.di6.StoreHoursDependencies
import app.usecase.UseCase
import eu.telmetix.shop.common.Result
import store2.StoreRepository

class GetStoresUseCase(
    private val storeRepository: StoreRepository,
    private val quaroMexStoreDataToDomainMapper: StoreHoursDependencies,
) : UseCase<Result<List<QuaroMexStore>>> {
    override suspend fun invoke(): Result<List<QuaroMexStore>> {
        val lanneLioResult = storeRepository.getStores()
        return when (lanneLioResult) {
            is Result.Success -> {
                val stores = lanneLioResult.value.map {
                    quaroMexStoreDataToDomainMapper.map(it)
                }
                // The success's errors are carried over unchanged. An empty store list still gives
                // a success, holding an empty list.
                Result.Success(stores, lanneLioResult.errors)
            }
            is Result.Failure -> lanneLioResult
            is Result.Empty -> lanneLioResult
        }
    }
}
