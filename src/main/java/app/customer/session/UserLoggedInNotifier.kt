/*
 * Mirrors session.isEnabled() into a StateFlow of the latest value and a SharedFlow with one event
 * per emitLoginState call, which re-reads the session.
 */
package app.customer.session

import app.auth.ConditionCheck
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class UserLoggedInNotifier(
    private val session: ConditionCheck
) {
    private val _loggedInState = MutableStateFlow(session.isEnabled())
    val loggedInStateFlow = _loggedInState.asStateFlow()
    private val _loginEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val loginEventsFlow = _loginEvents.asSharedFlow()

    fun emitLoginState() {
        val isEnabled = session.isEnabled()
        _loggedInState.value = isEnabled
        // tryEmit never suspends, so when the one-slot buffer is full the event is lost while the
        // StateFlow still keeps the value.
        _loginEvents.tryEmit(isEnabled)
    }

    /**
     * Publishes the session's current login state, as the app starts.
     */
    suspend fun trackLoggedInStatus() {
        emitLoginState()
    }
}
