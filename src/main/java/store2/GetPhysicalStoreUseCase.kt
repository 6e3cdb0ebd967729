/*
 * Loads one store by id from the repository. A success with null data becomes a failure, and a
 * success keeps the store but drops its attached errors.
 */
package store2

import eu.telmetix.shop.common.Result

class GetPhysicalStoreUseCase(private val repository: StoreRepository) {
    suspend operator fun invoke(id: String): Result<PhysicalStore> {
        return when (val result = repository.getPhysicalStore(id)) {
            is Result.Success -> result.value?.let { Result.Success(it, null) } ?: Result.Failure(listOf(Throwable("Null data")))
            is Result.Failure -> result
            is Result.Loading -> result
        }
    }
}
