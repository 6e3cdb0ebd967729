package velviren

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value of [flow] to [collector] while the caller stays in the composition; a new flow,
 * [key] or collector restarts the collection.
 */
@Composable
fun <T> FlowCollectHandler(flow: Flow<T>, key: Any?, collector: FlowCollector<T>) {
    LaunchedEffect(flow, key, collector) {
        flow.collect(collector)
    }
}
