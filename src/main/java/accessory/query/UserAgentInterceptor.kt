package accessory.query

import bo1.g_2
import wn1.b0_2
import wn1.s_2

/**
 * An interceptor to add our own user-agent to the HTTP request header.
 */
class UserAgentInterceptor(
    val userAgentCreator: UserAgentProvider
) : s_2 {
    /**
     * Rebuilds the request with the User-Agent header taken from userAgentCreator for each call,
     * then passes it down the chain.
     */
    override fun intercept(chain: okhttp3.Interceptor.Chain): b0_2 {
        // The cast assumes the chain is always a g_2 and throws otherwise.
        val realChain = chain as g_2
        val originalRequest = realChain.request()

        val requestWithUserAgent = originalRequest.newBuilder()
        requestWithUserAgent.header(HEADER_KEY, userAgentCreator.userAgent())

        return realChain.proceed(requestWithUserAgent.build())
    }

    companion object {
        private const val HEADER_KEY: String = "User-Agent"
    }
}
