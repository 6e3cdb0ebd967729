/*
 * Turns an in-store check-in mutation response into queue details for a waiting visitor, throwing
 * NullDataError when the in-store or check-in part is missing. Visit id and visitor count become
 * strings, the queue state is always WAITING, and directions are null when there is no store
 * routing.
 */
package receipt.waiting.mapping

import accessory.query.InStoreCheckInMutation
import eu.telmetix.shop.common.ErrorEntity
import networking.SuspendTransformer
import app.checkin.model.CheckInQuincyQueueDetails
import app.checkin.model.QueueState

class WaitingStateMapper : SuspendTransformer<InStoreCheckInMutation.Data, CheckInQuincyQueueDetails> {
    override suspend fun transform(source: InStoreCheckInMutation.Data): CheckInQuincyQueueDetails {
        val inStore = source.inStore
            ?: throw ErrorEntity.NullDataError
        val checkIn = inStore.checkIn
            ?: throw ErrorEntity.NullDataError
        return CheckInQuincyQueueDetails(
            checkIn.visitId.toString(),
            checkIn.visitorsWaiting.toString(),
            QueueState.WAITING,
            directions = checkIn.storeRouting?.direction,
        )
    }
}
