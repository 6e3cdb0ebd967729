package app.compose.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mvi.Intent
import app.mvi.LifecycleEvent
import app.mvi.SideEffect
import app.mvi.UiState
import app.mvi.ViewModelFactoryResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseViewModel<BS : UiState, I : Intent, SE : SideEffect>(initialState: BS) : ViewModel(),
    ViewModelFactoryResult<BS, I, SE> {

    /** The initial state under the other version's name, as the cross-sell view model passes it (`initState =`). */
    constructor(initState: BS, @Suppress("UNUSED_PARAMETER") unused: Unit = Unit) : this(initialState = initState)

    private val mutableState: MutableStateFlow<BS> = MutableStateFlow(initialState)

    override val state: StateFlow<BS> = mutableState

    /** The same flow as [state], under the name the in-store view models read it by. */
    val stateFlow: StateFlow<BS> get() = state
    
    // 直接使用 Channel 作为 SideEffect 事件的消息队列，保证每个事件只被消费一次
    private val sideEffectChannel = Channel<SE>()
    
    // 直接返回 Channel 的 receiveAsFlow()，确保符合 First In First Out 规则
    override val sideEffectFlow: Flow<SE> = sideEffectChannel.receiveAsFlow()

    fun dispatchIntent(intent: I) {
        handleIntent(intent)
    }

    override fun handleIntent(intent: I) {
        viewModelScope.launch {
            processIntent(intent)
        }
    }
    
    abstract suspend fun processIntent(intent: I)

    fun <R : (BS) -> BS> reduceState(reducer: R) {
        // Applied atomically, so two concurrent reducers can't lose one update.
        mutableState.update { reducer(it) }
    }

    /**
     * For reducers written on the state (`reduceState { copy(...) }`); `it` is the same state, so
     * `reduceState { it.copy(...) }` comes here too.
     */
    fun reduceState(reducer: BS.(BS) -> BS) = reduceState<(BS) -> BS> { it.reducer(it) }
    
    /** [reduceState] under the name the insights view model reduces by. */
    fun updateState(reducer: (BS) -> BS) = reduceState<(BS) -> BS>(reducer)

    /** [sendSideEffect] under the name the insights view model sends its navigation by. */
    suspend fun navigate(effect: SE) = sendSideEffect(effect)

    /** Handles [intent] at once, in the caller's coroutine, as the insights view model hands itself one. */
    suspend fun onIntent(intent: I) = processIntent(intent)

    suspend fun sendSideEffect(effect: SE) {
        sideEffectChannel.send(effect)
    }

    /** [sendSideEffect] under the name the in-store product world view model sends by. */
    suspend fun sendEffect(effect: SE) = sendSideEffect(effect)

    /**
     * Each event runs in its own coroutine, so handlers may overlap, and nothing runs once
     * viewModelScope is cancelled.
     */
    final override fun onLifecycleEvent(event: LifecycleEvent) {
        viewModelScope.launch {
            when(event) {
                LifecycleEvent.ON_CREATE -> onCreate()
                LifecycleEvent.ON_START -> onStart()
                LifecycleEvent.ON_RESUME -> onResume()
                // Pause, stop and any events are deliberately ignored; no hook exists for them.
                LifecycleEvent.ON_PAUSE -> Unit
                LifecycleEvent.ON_STOP -> Unit
                LifecycleEvent.ON_ANY -> Unit
                LifecycleEvent.ON_DESTROY -> onDestroy()
            }
        }
    }

    open suspend fun onDestroy() = Unit

    open suspend fun onResume() = handleOnViewResumed()

    /** The resume hook under the name the in-store view models override. */
    open suspend fun handleOnViewResumed() = Unit

    open suspend fun onStart() = Unit

    open suspend fun onCreate() = handleOnViewCreated()

    /** The create hook under the name the filter explanation view model overrides (its screen's view is created). */
    open suspend fun handleOnViewCreated() = Unit
}
