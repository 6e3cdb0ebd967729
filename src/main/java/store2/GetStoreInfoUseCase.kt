/*
 * Loads one store by id through SuspendFunction2, matching Empty rather than Loading. A success
 * with null data becomes a failure, and a success drops its attached errors.
 */
package store2

import app.content.model.SuspendFunction2
import eu.telmetix.shop.common.Result

class GetStoreInfoUseCase(private val repository: StoreRepository) : SuspendFunction2<String, Result<PhysicalStore>> {

    override suspend operator fun invoke(id: String): Result<PhysicalStore> =
        when (val result = repository.getPhysicalStore(id)) {
            is Result.Success -> result.value?.let { Result.Success(it, null) } ?: Result.Failure(listOf(Throwable("Null data")))
            is Result.Failure -> result
            is Result.Empty -> result
        }
}
