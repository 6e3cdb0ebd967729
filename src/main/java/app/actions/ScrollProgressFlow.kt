/*
 * Turns a flow of scroll offsets into Booleans by wrapping each downstream collector in
 * ScrollProgressCollector.
 */
package app.actions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollProgressFlow(
    private val upstream: Flow<Number>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            ScrollProgressCollector(
                collector
            )
        )
    }
}
