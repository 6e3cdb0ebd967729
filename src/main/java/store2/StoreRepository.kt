package store2

import eu.telmetix.shop.common.Result

/**
 * On success, getPhysicalStore may carry null data.
 */
interface StoreRepository {
    suspend fun getPhysicalStore(id: String): Result<PhysicalStore?>
    suspend fun getStores(): Result<List<PhysicalStore>>
}
