package app.quincy2

import eu.telmetix.shop.common.Resource

/**
 * The repository is public, so callers can reach the remote source directly.
 */
class SubReasonsUseCase(val repository: CheckInRemoteSource) {
    // The remote source answers an area's visit reasons through fetchQueueDetails, as
    // PreferencesSolroVexDataSource.refreshSolroVex reads them.
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(storeId: String): Resource<List<VisitReason>> =
        repository.fetchQueueDetails(storeId) as Resource<List<VisitReason>>
}
