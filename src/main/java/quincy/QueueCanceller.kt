package quincy

import app.queue.QuincyQueuePositionRepositoryImpl
import app.queue.cancelVisitQueue
import eu.telmetix.shop.common.Resource

/** Leaves the store's queue (QuincyCancelQueue), as the in-store view model's cancel calls it. */
class QueueCanceller(private val repository: QuincyQueuePositionRepositoryImpl) {
    suspend fun cancel(visitId: String): Resource<Boolean> = repository.cancelVisitQueue(visitId)
}
