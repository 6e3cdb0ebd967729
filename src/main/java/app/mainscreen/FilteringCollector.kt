package app.mainscreen

import app.quincy2.QueueDetail
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only values equal to QueueDetail.QueueState.SERVING and drops everything else.
 */
class FilteringCollector<T>(
    private val delegate: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value == QueueDetail.QueueState.SERVING) {
            delegate.emit(value)
        }
    }
}
