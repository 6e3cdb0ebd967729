/*
 * Refreshes the stored visit reasons for the store the user is geofenced in. With no such store
 * they are cleared. When the saved store id differs, they are cleared before fetching. A fetch
 * with data saves them under that id, while an error or null data clears them.
 */
package app.quincy2

import geofence.GetUserInGeofenceStoreIdUseCase
import eu.telmetix.shop.common.Resource
import quincy2.QuincyLocalStore

internal class RefreshSolroVexWithGeofenceArea(
    private val repository: SubReasonsUseCase,
    private val geofenceArea: GetUserInGeofenceStoreIdUseCase,
    private val solroVexStore: QuincyLocalStore,
    private val analytics: QuincyLocalStore
) {
    suspend operator fun invoke() {
        val areaId = geofenceArea.getUserInGeofenceStoreId() ?: run {
            analytics.clearSolroVex()
            return
        }
        if (solroVexStore.getSolroVexStoreId() != areaId) {
            analytics.clearSolroVex()
        }
        // This calls the remote source through the use case's repository, so the cast to
        // List<VisitReason> happens here on the success data.
        when (val response = repository.repository.fetchQueueDetails(areaId)) {
            is Resource.Success<*> -> response.data?.let { solroVex ->
                analytics.saveSolroVex(areaId, solroVex as List<VisitReason>)
            } ?: analytics.clearSolroVex()
            is Resource.Error -> analytics.clearSolroVex()
        }
    }
}
