/*
 * Collects the flow inside the composition; the Unit key starts it once and cancels it on leaving.
 */
package app.ui.confetti

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Composable
internal fun <T> Flow<T>.LaunchedCollect(

    collector: FlowCollector<T>

) {

    LaunchedEffect(Unit) {
        collect(collector)
    }
}
