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
import kotlinx.coroutines.launch

/**
 * The untyped block view model that the product page's insurance handler (`velravo.VelraVoActionHandler`)
 * names as `BaseBlockViewModel(initialState)`: another version than the built
 * `app.compose.screen.BaseBlockViewModel`, which takes state, intent and side-effect types. It keeps
 * the block's [state], hands each action to [process] and sends the block's one-shot effects.
 */
abstract class BaseBlockViewModel(initialState: UiState) : ViewModel() {

    private val mutableState = MutableStateFlow(initialState)

    val state: StateFlow<UiState> = mutableState

    private val sideEffectChannel = Channel<Any>(Channel.BUFFERED)

    /** The block's one-shot effects, each taken once. */
    val sideEffects: Flow<Any> = sideEffectChannel.receiveAsFlow()

    abstract suspend fun process(action: UiAction)

    suspend fun sendSideEffect(effect: Any) = sideEffectChannel.send(effect)

    /** Hands the block's [action] to [process]. */
    fun dispatch(action: UiAction) {
        viewModelScope.launch { process(action) }
    }
}
