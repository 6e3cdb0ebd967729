/*
 * Holds the current queue state as an observable flow, which is null until it is first set.
 */
package app.queue

import app.quincy2.QueueDetail.QueueState
import kotlinx.coroutines.flow.MutableStateFlow

class QuincyQueueStateHolder {
    val state = MutableStateFlow<QueueState?>(null)
}
