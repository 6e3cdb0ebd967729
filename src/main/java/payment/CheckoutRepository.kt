package payment

import app.auth.AuthorizationHeaderProvider
import app.auth.HeaderValue
import com.gojuno.koptional.Optional
import arrow.core.Some

/**
 * The signed-in user's authorization for the checkout's pages: the header that the web shop's
 * checkout is loaded with, none for a guest.
 */
class CheckoutRepository(private val authorizationHeaderProvider: AuthorizationHeaderProvider) {

    /** The active session's authorization, fetched once as the checkout opens. */
    suspend fun fetchToken(): HeaderValue? = (authorizationHeaderProvider.getAuthorizationHeader() as? Some<HeaderValue>)?.value

    fun createHeader(token: Optional<HeaderValue>): Optional<HeaderValue> = token
}
