package app.actions

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollProgressCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Number> {
    /**
     * The Int is compared with 0.88, so scroll 0 gives false and any scroll of 1 or more gives
     * true.
     */
    override suspend fun emit(value: Number) {
        // Emits whether the scroll position is past the threshold
        collector.emit(value.toInt() > 0.88)
    }
}
