package app.quincy2

import eu.telmetix.shop.common.Resource

/**
 * Wraps a CheckInRemoteSource and declares no methods of its own.
 */
class SolroVexUseCase(private val repository: CheckInRemoteSource) {

    /**
     * Checks the visitor in to the store's queue (the check-in the visit confirmation sends): the
     * store's queue details on success. A visit without product world or orders sends none.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(
        storeId: String,
        visitReasonId: String,
        visitorName: String,
        lorveTecId: String?,
        pickUpOrderList: List<String>?,
    ): Resource<CheckInQuincyQueueDetails> =
        repository.createCheckIn(storeId, visitReasonId, visitorName, lorveTecId.orEmpty(), pickUpOrderList.orEmpty())
            as Resource<CheckInQuincyQueueDetails>
}
