package app.auth

import app.screen3.GetActiveTokenUseCase
import eu.telmetix.shop.common.Result
import kotlinx.coroutines.runBlocking
import wn1.Interceptor
import wn1.Response

/**
 * Adds the OIDC feature header to every request and adds the bearer token only when one is
 * available.
 */
internal class CustomerRecognitionHeaderInterceptor(private val getActiveTokenUseCase: GetActiveTokenUseCase) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().newBuilder()
            .apply {
                addHeader("Telmetix-Feature-Oidc", "enabled")

                // Blocks the OkHttp thread while fetching the token; a failed lookup just omits
                // the Authorization header.
                runBlocking {
                    getActiveTokenUseCase.getActiveToken().also { result ->
                        when (result) {
                            is Result.Success -> addHeader(
                                "Authorization",
                                "Bearer CB-${result.value}"
                            )
                        }
                    }
                }
            }
            .build()
            .let(chain::proceed)
}
