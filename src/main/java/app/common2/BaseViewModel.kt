package app.common2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base view model with an observable view state and single events.
 *
 * @param VS The type of the view state.
 * @param S The type of event that can be sent to the view.
 */
abstract class BaseViewModel<VS, S> constructor(
    val initialState: VS? = null,
) : ViewModel() {
    /**
     * A null initial state leaves the LiveData empty until the first setState call.
     */
    val state: MutableLiveData<VS> = if (initialState != null) {
        MutableLiveData(initialState)
    } else {
        MutableLiveData()
    }
    val events: SingleEventLiveData<S> = SingleEventLiveData()

    /** The same LiveData as [state], under the name some screens read it by. */
    val viewState: MutableLiveData<VS> get() = state

    /** The same LiveData as [state], under the name the onboarding view models read it by. */
    val uiState: MutableLiveData<VS> get() = state

    /** The same as [events], under the name the dark mode screen reads its navigation by. */
    val navigation: SingleEventLiveData<S> get() = events

    /** The same as [events], under the name the AR session reads its shared view model's actions by. */
    val actions: SingleEventLiveData<S> get() = events

    /**
     * Does nothing while the state is still unset, so the reducer never sees a null state.
     */
    open fun reduceState(reducer: VS.() -> VS) {
        state.value?.let { currentState ->
            state.value = currentState.reducer()
        }
    }

    /**
     * Events go to the single-event LiveData, so each one is delivered once instead of being
     * replayed.
     */
    fun sendEvent(event: S) {
        events.value = event
    }

    /** The same as [sendEvent], under the name some view models send by. */
    fun sendEffect(effect: S) = sendEvent(effect)

    fun setState(newState: VS) {
        state.value = newState
    }

    /** The same as [setState], under the name the dark mode screen sets it by. */
    fun updateState(newState: VS) = setState(newState)
}
