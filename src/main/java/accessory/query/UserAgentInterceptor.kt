package accessory.query

import okhttp3.internal.http.RealInterceptorChain
import okhttp3.Response
import okhttp3.Interceptor

/**
 * An interceptor to add our own user-agent to the HTTP request header.
 */
class UserAgentInterceptor(
    val userAgentCreator: UserAgentProvider
) : Interceptor {
    /**
     * Rebuilds the request with the User-Agent header taken from userAgentCreator for each call,
     * then passes it down the chain.
     */
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        // The cast assumes the chain is always a RealInterceptorChain and throws otherwise.
        val realChain = chain as RealInterceptorChain
        val originalRequest = realChain.request()

        val requestWithUserAgent = originalRequest.newBuilder()
        requestWithUserAgent.header(HEADER_KEY, userAgentCreator.userAgent())

        return realChain.proceed(requestWithUserAgent.build())
    }

    companion object {
        private const val HEADER_KEY: String = "User-Agent"
    }
}
