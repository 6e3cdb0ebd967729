/*
 * A view model that casts each incoming action to ScreenEvent and then ignores it, because its
 * when has only an else branch.
 */
package feature.handler

import app.compose.screen.BaseViewModel
import mvi.UiAction

class ScreenEventHandler : BaseViewModel<UiAction>(initialState = NoOpEffect()) {
    override suspend fun handleEvent(event: UiAction) {
        val uiEvent = event as ScreenEvent
        when (uiEvent) {
            else -> Unit
        }
    }
}
