package app.compose.screen.layout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mvi.UiAction
import app.mvi.UiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The view model of the screens over [BaseBottomSheetDialogFragment], typed as the composed
 * specifications' handler names its base (`BaseViewModel<Action, State, Effect>`): another version
 * than the built `app.compose.screen.BaseViewModel`, whose type arguments go state first and which
 * handles intents. It keeps the screen's [state], hands each action to [handleAction] and runs
 * [onCreate] once, when its screen first stands.
 */
abstract class ActionViewModel<A : UiAction, S : UiState, E : Any>(initialState: S) : ViewModel() {

    private val mutableState = MutableStateFlow(initialState)

    val state: StateFlow<S> = mutableState

    private val effectChannel = Channel<E>(Channel.BUFFERED)

    /** The one-shot effects for the screen, each taken once. */
    val effects: Flow<E> = effectChannel.receiveAsFlow()

    /** Sends a one-shot [effect] to the screen. */
    protected suspend fun sendEffect(effect: E) = effectChannel.send(effect)

    private var created = false

    abstract suspend fun handleAction(action: A)

    open suspend fun onCreate() = Unit

    /** Replaces the state with the reducer's result, atomically. */
    fun reduceState(reducer: S.() -> S) = mutableState.update { it.reducer() }

    /** Hands the screen's [action] to [handleAction]; an action of another screen is a programming error. */
    @Suppress("UNCHECKED_CAST")
    internal fun dispatch(action: UiAction) {
        viewModelScope.launch { handleAction(action as A) }
    }

    /** Runs [onCreate] the first time a screen shows this view model. */
    internal fun create() {
        if (created) return
        created = true
        viewModelScope.launch { onCreate() }
    }
}
