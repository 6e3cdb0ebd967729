package app.compose.contract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model as its screens see it: the state they render, the effects they perform, and
 * the intents and lifecycle events they send it.
 */
// Covariant in its effects: a view model of narrower effects serves a screen that handles more
// (the in-store view model's InStoreEffect are the in-store screen's InStoreAction).
interface ViewModelFactoryResult<BS : UiState, I : UiAction, out SE : UiEffect> {
    val state: StateFlow<BS>

    val sideEffectFlow: Flow<SE>

    fun handleIntent(intent: I)

    fun onLifecycleEvent(event: ScreenLifecycleEvent)
}
