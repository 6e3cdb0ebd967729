/*
 * Builds the Authorization header from the active token, blocking the calling thread while the
 * token use case runs. A failed lookup gives None, so callers add the header only when a token
 * exists.
 */
package app.auth

import usecase.GetActiveToken
import eu.telmetix.shop.common.Result
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class AuthorizationHeaderProvider(
    private val getActiveTokenUseCase: GetActiveToken<String>
) {

    fun getAuthorizationHeader(): Option<HeaderValue> = runBlocking(EmptyCoroutineContext) {
        getActiveTokenUseCase.getActiveToken().let {
            when (it) {
                is Result.Success -> it.value
                else -> null
            }
        }
    }.let { token -> if (token != null) Some(token) else None }.toAuthorizationHeader()

    /**
     * For example, the token abc yields Authorization: Bearer CB-abc.
     */
    private fun Option<String>.toAuthorizationHeader() = map { token ->
        HeaderValue(
            key = "Authorization",
            value = "Bearer CB-$token"
        )
    }
}
