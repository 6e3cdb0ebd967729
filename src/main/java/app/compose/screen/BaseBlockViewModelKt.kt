/*
 * Forwards each side effect from the flow to the collector while the calling composable stays in
 * composition.
 */
package app.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.mvi.SideEffect
import kotlinx.coroutines.flow.Flow

@Composable
fun <T : SideEffect> Flow<T>.collectSideEffect(
    collector: (T) -> Unit,
) {
    // The fixed key keeps one collection running across recompositions, so a flow or collector
    // passed in later is not picked up.
    LaunchedEffect("SIDE_EFFECT_KEY") {
        collect(collector)
    }
}
