/*
 * Maps a StoreByIdQuery response to a single PhysicalStore, reusing the visibility-dates mapper
 * held by the repository's PhysicalStoreMapper.
 */
package app.store2

import accessory.query.StoreByIdQuery
import networking.SuspendTransformer
import store2.PhysicalStore

internal class StoreInfoResultMapper(
    private val repository: StoreRepositoryImpl,
) : SuspendTransformer<StoreByIdQuery.Data, PhysicalStore?> {

    override suspend fun transform(response: StoreByIdQuery.Data): PhysicalStore? {
        // A response without storeById or its fragment gives null, not an error.
        val storeFragment = response.storeById?.storeFragment ?: return null
        return PhysicalStoreMapper.mapPhysicalStore(
            storeFragment = storeFragment,
            storeVisibilityDatesMapper = repository.physicalStoreMapper.storeVisibilityDatesDataToDomainMapper,
        )
    }
}
