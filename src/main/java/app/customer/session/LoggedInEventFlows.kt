package app.customer.session

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Holds a login event flow with a one-slot buffer.
 */
class LoggedInEventFlows {
    private val _loginEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val loginEventsFlow = _loginEvents.asSharedFlow()
}
