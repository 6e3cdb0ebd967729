/*
 * Adds the AWS WAF token as a cookie to each outgoing OkHttp request. It waits for the token
 * provider's callback and logs a warning for an error or for a null or empty token. It then sends
 * the request, with the cookie only when a token arrived.
 */
package aws

import logging.Logger
import com.amazonaws.waf.mobilesdk.publicmodel.SDKError
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken
import com.amazonaws.waf.mobilesdk.token.WAFTokenProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class WafHeaderInterceptor(
  private val tokenProvider: WAFTokenProvider,
  private val logger: Logger
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    // The chain is assumed to be OkHttp's RealInterceptorChain, and any other chain type fails
    // with a ClassCastException.
    val realInterceptorChain = chain as RealInterceptorChain
    val originalRequest = realInterceptorChain.request()
    val requestBuilder = originalRequest.newBuilder()

    // This blocks the calling thread until the callback resumes the coroutine, because intercept
    // has to return synchronously.
    runBlocking(Dispatchers.IO) {
      suspendCoroutine<String?> {
        tokenProvider.onTokenReady { token: WAFToken?, error: SDKError? ->
          val value = when {
            error != null -> {
              logger.warning(
                message = "Error fetching WAF token",
                data = mapOf("error" to error.value)
              ).let { null }
            }

            token == null || token.isTokenNullOrEmpty() -> {
              logger.warning(
                message = "Error fetching WAF token, the token is null or empty",
                data = emptyMap()
              ).let { null }

            }

            else -> {
              token?.value
            }
          }
          it.resume(value)
        }
      }.let { wafToken ->
        if (!wafToken.isNullOrEmpty()) {
          // addHeader appends, so any Cookie header already on the request stays alongside this
          // one.
          requestBuilder.addHeader("Cookie", "aws-waf-token=$wafToken")
        }
      }
    }

    return realInterceptorChain.proceed(requestBuilder.build())
  }
}
