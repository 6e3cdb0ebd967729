/*
 * OkHttp interceptor that adds an OIDC feature header to every request. When the active token
 * lookup succeeds, it also adds a bearer Authorization header before passing the request down the
 * chain.
 */
package app.auth

import app.screen3.GetActiveTokenUseCase
import eu.telmetix.shop.common.Result
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

internal class CustomerRecognitionHeaderInterceptor(private val getActiveTokenUseCase: GetActiveTokenUseCase) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().newBuilder()
            .apply {
                addHeader("Telmetix-Feature-Oidc", "enabled")

                // Blocks the OkHttp thread until the token lookup finishes; any non-success result
                // sends the request without Authorization.
                runBlocking {
                    getActiveTokenUseCase.getActiveToken().also { result ->
                        when (result) {
                            is Result.Success -> addHeader(
                                "Authorization",
                                "Bearer CB-${result.value}"
                            )
                            else -> Unit
                        }
                    }
                }
            }
            .build()
            .let(chain::proceed)
}
