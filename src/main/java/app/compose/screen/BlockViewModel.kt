package app.compose.screen

import app.mvi.Intent
import app.mvi.SideEffect
import app.mvi.StateScope
import app.mvi.UiState
import app.mvi.ViewModelFactoryResult

/**
 * The view model of one block of a screen, as renderBlock and its parent see it: the screen
 * contract, and a state that a parent view model (itself a StateScope) may replace.
 */
interface BlockViewModel<BS : UiState, I : Intent, SE : SideEffect> : ViewModelFactoryResult<BS, I, SE>, StateScope {
    fun updateState(scope: StateScope, state: BS)
}
