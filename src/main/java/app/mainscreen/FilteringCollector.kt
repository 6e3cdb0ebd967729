package app.mainscreen

import app.queue.QueueStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only values equal to QueueStatus.QueueState.SERVING and drops everything else.
 */
class FilteringCollector<T>(
    private val delegate: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value == QueueStatus.QueueState.SERVING) {
            delegate.emit(value)
        }
    }
}
