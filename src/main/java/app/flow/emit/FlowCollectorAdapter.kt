package app.flow.emit

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] that sends every emitted value to [channel].
 *
 * @param channel The channel that receives the emitted values.
 **/
class FlowCollectorAdapter<T>(private val channel: SendChannel<T>): FlowCollector<T> {
    /**
     * Emission suspends while the channel has no room, so a slow receiver slows the producer
     * instead of values being dropped.
     */
    override suspend fun emit(value: T) {
        channel.send(value)
    }
}
