/*
 * Turns the queue subscription for a visit into a cold flow, so subscribing starts only on
 * collection, with each update handled by a QueueUpdateCollector.
 */
package app.queue

import app.quincy2.QueueDetail
import eu.telmetix.shop.common.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun QuincyQueuePositionRepositoryImpl.checkQueuePosition(visitId: String): Flow<Resource<QueueDetail>> {
    return flow {
        source
            .subscribeToQueue(visitId)
            .collect(QueueUpdateCollector(this@checkQueuePosition, this, visitId))
    }
}
