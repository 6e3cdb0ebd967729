/*
 * Shows a BaseComposeScreen typed on NoOpEffect state, ScreenEvent and ScreenEffect. It leaves
 * effects unhandled and draws by passing render's state and intentExecutor straight to
 * renderContent, which holds all of its drawing.
 */
package app.screens

import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import app.compose.screen.BaseComposeScreen.ContextViewPair
import feature.handler.NoOpEffect
import feature.handler.ScreenEffect
import feature.handler.ScreenEvent

class StateScreen : BaseComposeScreen<NoOpEffect, ScreenEvent, ScreenEffect>() {

    override suspend fun handleEffect(
        contextPair: ContextViewPair,
        effect: ScreenEffect,
    ) {
        // This screen does not react to any effect.
    }

    @Composable
    override fun render(
        state: NoOpEffect,
        intentExecutor: (ScreenEvent) -> Unit,
    ) {
        renderContent(state, intentExecutor)
    }

}
