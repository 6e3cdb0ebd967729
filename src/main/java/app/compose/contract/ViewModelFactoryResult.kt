package app.compose.contract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * What a screen needs of its view model: the state, the one-off side effects, and where intents
 * and lifecycle events go.
 */
interface ViewModelFactoryResult<S, I, SE> {
    val chatState: StateFlow<S>

    val sideEffect: Flow<SE>

    fun handleIntent(intent: I)

    fun onLifecycleEvent(event: ScreenLifecycleEvent)
}
