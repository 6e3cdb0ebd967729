package locale

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LocaleEventBus {
    /**
     * One extra buffer slot lets a single emit succeed without a collector waiting.
     */
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val state = events.asSharedFlow()
}
