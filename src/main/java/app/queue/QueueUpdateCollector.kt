/*
 * Converts each queue subscription update into a QueueDetail resource. It first resolves the
 * state, then writes it to the repository's shared state holder and to storage, and only then
 * emits downstream. Readers of the state holder or storage therefore see the new state before the
 * collector receives the item. Any failure, including a null update, is emitted as a mapped error
 * inside the catch instead of being thrown.
 */
package app.queue

import accessory.query.QueueSubscription
import logging.Logger.Companion.logInfo
import app.quincy2.QueueDetail
import app.quincy2.QueueDetail.QueueState
import eu.telmetix.shop.common.Resource
import kotlinx.coroutines.flow.FlowCollector

class QueueUpdateCollector(
    val repository: QuincyQueuePositionRepositoryImpl,
    val collector: FlowCollector<Resource<QueueDetail>>,
    val visitId: String,
) : FlowCollector<QueueSubscription.Data?> {
    override suspend fun emit(value: QueueSubscription.Data?) {
        emitQueueUpdate(value)
    }

    suspend fun emitQueueUpdate(visitSubscription: QueueSubscription.Data?) {
        try {
            // A null update, or one without visitSubscription, throws here and becomes a mapped
            // error in the catch below.
            val visitSubscriptionFields =
                visitSubscription?.visitSubscription
                    ?: throw Exception("Incomplete check queue response $visitSubscription")

            val positionInTheQueue = visitSubscriptionFields.amountOfVisitorsWaiting

            // States are matched by their Apollo property name, and any name with no matching
            // entry falls back to DONE.
            val updatedQueueState =
                QueueState.entries.find {
                    it.queueStateApolloPropertyName == visitSubscriptionFields.state.name
                } ?: QueueState.DONE

            repository.queueStateHolder.state.value = updatedQueueState

            repository.quincyStorage.saveCheckInState(updatedQueueState.name)

            // Position 0 clears the stored position unless the state is SERVING. For example, 0
            // while SERVING saves "0", 0 in any other state clears it, and 3 saves "3".
            if (positionInTheQueue == 0 && updatedQueueState != QueueState.SERVING) {
                repository.quincyStorage.clearQuincyPosition()
            } else {
                repository.quincyStorage.saveQuincyPosition(positionInTheQueue.toString())
            }

            collector.emit(
                Resource.Success(QueueDetail(positionInTheQueue.toString(), state = updatedQueueState)),
            )

            repository.logger.logInfo(
                "Quincy queue update received, visitId: $visitId, state: $updatedQueueState and positionInTheQueue: $positionInTheQueue",
            )
        } catch (e: Throwable) {
            collector.emit(
                repository.errorMapper.mapError("QuincyQueueRepositoryImpl", "checkQueuePosition", e, emptyMap()),
            )
        }
    }
}
