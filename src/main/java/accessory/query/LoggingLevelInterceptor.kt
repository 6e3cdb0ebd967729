/*
 * On each request this interceptor sets the level of one shared HttpLoggingInterceptor and hands
 * it a RequestChain built from the current request, so the logger proceeds through the real chain.
 */
package accessory.query

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.internal.http.RealInterceptorChain

class LoggingLevelInterceptor : Interceptor {
    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()

    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        // Any chain that is not a RealInterceptorChain makes this cast throw ClassCastException.
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()

        // Because the level is NONE, the logger records nothing.
        val level = okhttp3.logging.HttpLoggingInterceptor.Level.NONE

        val interceptor = loggingInterceptor.apply {
            this.level = level
        }

        return interceptor.intercept(RequestChain(request, realChain))
    }
}
