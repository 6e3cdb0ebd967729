package app.compose.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Base of the view models typed by their state alone that take their screen's events through
 * [handleEvent] and send their effects through [processIntent] (the order detail's): a subclass
 * names its event type once, in a type alias of its own package (`BaseViewModel<S>`).
 */
abstract class EventViewModel<S : UiState, E : Any>(initialScreenState: S) : BaseViewModel<S>(initialScreenState) {

    /** Hands [event] from the screen to [handleEvent], in its own coroutine in viewModelScope. */
    fun dispatchIntent(event: E) {
        viewModelScope.launch { handleEvent(event) }
    }

    abstract suspend fun handleEvent(event: E)

    /** Sends [effect] to the screen. */
    suspend fun processIntent(effect: UiEffect) = sendEffect(effect)

    /** Applies [reducer] atomically to the current state. */
    fun reduceState(reducer: (S) -> S) = updateState(reducer)

    final override suspend fun onStart() = handleOnViewStarted()

    /** Runs each time the screen starts. */
    open suspend fun handleOnViewStarted() = Unit
}
