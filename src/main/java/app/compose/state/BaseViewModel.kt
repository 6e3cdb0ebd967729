package app.compose.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.contract.ScreenLifecycleEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Base of the view models typed by their state alone (the home screen's): they take their
 * intents through their own mvi.IntentHandler and may send any screen effect.
 * app.compose.screen.BaseViewModel is the base typed by state, intent and effect.
 */
abstract class BaseViewModel<S : UiState>(initialState: S) : ViewModel() {

    private val mutableState = MutableStateFlow(initialState)

    val state: StateFlow<S> = mutableState.asStateFlow()

    // Buffered, so an effect sent before the screen collects waits in the queue instead of
    // holding up the sender; each effect is received once.
    private val sideEffectChannel = Channel<UiEffect>(Channel.BUFFERED)

    val sideEffectFlow: Flow<UiEffect> = sideEffectChannel.receiveAsFlow()

    /** Applies [reducer] atomically to the current state. */
    fun updateState(reducer: (S) -> S) {
        mutableState.update(reducer)
    }

    suspend fun sendEffect(effect: UiEffect) {
        sideEffectChannel.send(effect)
    }

    /** Each event runs in its own coroutine in viewModelScope. */
    fun onLifecycleEvent(event: ScreenLifecycleEvent) {
        viewModelScope.launch {
            when (event) {
                ScreenLifecycleEvent.ON_CREATE -> onCreate()
                ScreenLifecycleEvent.ON_START -> onStart()
                ScreenLifecycleEvent.ON_RESUME -> handleOnViewResumed()
                else -> Unit
            }
        }
    }

    /** Hands [action] from the screen to [processIntent], in its own coroutine in viewModelScope. */
    fun onAction(action: UiAction) {
        viewModelScope.launch { processIntent(action) }
    }

    open suspend fun processIntent(action: UiAction) = Unit

    open suspend fun onCreate() = Unit

    open suspend fun onStart() = Unit

    open suspend fun handleOnViewResumed() = Unit
}
