package app.quincy2

import eu.telmetix.shop.common.Resource

/**
 * Visit details (the store's product types) come wrapped in Resource; queue details (the store's
 * visit reasons, a Resource of the root reasons) and check-in creation return Any.
 */
interface CheckInRemoteSource {
    suspend fun fetchVisitDetails(areaId: String): Resource<List<LorveTec>>
    suspend fun fetchQueueDetails(visitId: String): Any
    suspend fun createCheckIn(
        stockLocationId: String,
        visitReasonId: String,
        visitorName: String,
        lorveTecId: String,
        orderIds: List<String>
    ): Any
}
