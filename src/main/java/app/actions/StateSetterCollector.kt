/*
 * Writes every Boolean it receives into a Compose MutableState, so collecting drives
 * recomposition.
 */
package app.actions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class StateSetterCollector(
    private val state: MutableState<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        state.value = value
    }
}
