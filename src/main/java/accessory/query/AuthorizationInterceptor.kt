/*
 * Adds an Authorization header to each request passing through this OkHttp interceptor when the
 * token store reports success. On any other result the request goes on without the header.
 * runBlocking waits for the suspend token lookup on the calling thread before proceed runs.
 */
package accessory.query

import usecase.GetActiveToken
import eu.telmetix.shop.common.Result
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

internal class AuthorizationInterceptor(
    private val tokenStore: GetActiveToken<String>,
    private val bearer: Boolean,
) : Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val newRequest = chain.request().newBuilder()
        runBlocking {
            val token = tokenStore.getActiveToken()
            if (token is Result.Success) {
                val token = token.value
                // For a token abc, this gives Bearer abc when bearer is true, and abc alone when
                // it is false.
                val bearer = if (bearer) "Bearer $token" else token
                newRequest.header("Authorization", bearer)
            }
        }
        return chain.proceed(newRequest.build())
    }
}
