package app.customer.session

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Holds a login event flow with a one-slot buffer.
 */
class LoggedInEventFlows {
    val loginEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val loginEventsFlow = loginEvents.asSharedFlow()

    private val _deepLinks = MutableSharedFlow<DeepLink>(extraBufferCapacity = 1)
    val deepLinksFlow = _deepLinks.asSharedFlow()

    /**
     * Hands an opened deep link, with its host and encoded query, to the deep link flow.
     */
    suspend fun processDeepLink(url: String, host: String?, encodedQuery: String?) {
        _deepLinks.emit(DeepLink(url, host, encodedQuery))
    }

    data class DeepLink(val url: String, val host: String?, val encodedQuery: String?)
}
