/*
 * Maps a StoresQuery response to the list of check-in supported stores.
 */
package app.store2

import accessory.query.StoresQuery
import networking.SuspendTransformer
import store2.PhysicalStore

internal class StoresResultMapper(
    private val repository: StoreRepositoryImpl,
) : SuspendTransformer<StoresQuery.Data, List<PhysicalStore>> {

    override suspend fun transform(response: StoresQuery.Data): List<PhysicalStore> {
        // Stores without today's opening hours are dropped, so three stores with one lacking hours
        // give two results. A missing inStore or a missing store list gives an empty list.
        return response.inStore?.checkInSupportedStores?.filter {
            it.storeFragment.todayOpeningHours != null
        }?.map {
            PhysicalStoreMapper.mapPhysicalStore(
                storeFragment = it.storeFragment,
                storeVisibilityDatesMapper = repository.physicalStoreMapper.storeVisibilityDatesDataToDomainMapper,
            )
        } ?: emptyList()
    }
}
