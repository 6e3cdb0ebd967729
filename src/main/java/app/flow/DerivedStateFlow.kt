package app.flow

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import xm1.h

/**
 * A state flow whose value is read from a provider and whose updates come from an upstream flow
 */
internal class DerivedStateFlow<T>(
    private val valueProvider: () -> T,
    private val upstream: Flow<T>
) : StateFlow<T> {

    /**
     * Each read calls the provider, so the value is never cached here.
     */
    override val value: T
        get() = valueProvider()

    /**
     * Always a single element holding the current provider value.
     */
    override val replayCache: List<T>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        coroutineScope {
            // The upstream is turned into a state flow scoped to this collection, so it stops when
            // collection ends.
            upstream.h().stateIn(this).collect(collector)
        }
    }
}
