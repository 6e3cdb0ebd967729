/*
 * Resolves the name of the store whose code the geo repository holds. If there is no code, it
 * returns Success(null) without calling the store repository.
 */
package app.home3

import eu.telmetix.shop.common.Result
import geo.GeoRepository
import store2.StoreRepository

/**
 * Gets the store name
 */
class GetStoreName(
    private val repository: StoreRepository,
    private val geoRepository: GeoRepository
) {

    suspend operator fun invoke(): Result<String?> {
        val storeCode = geoRepository.getStoreCode() ?: return Result.Success(value = null)

        when (val store = repository.getPhysicalStore(id = storeCode)) {
            is Result.Success -> {
                // The name is null if the store or its summary is missing; the lookup's errors are
                // passed through.
                val storeName = store.value?.summary?.name
                return Result.Success(
                    value = storeName,
                    errors = store.errors
                )
            }
            is Result.Failure, is Result.Empty -> return store
        }
    }
}
