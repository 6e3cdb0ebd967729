/*
 * Adds X-Telmetix-TopLevelCategoryEntrancesSupported: true to every request before passing it on,
 * replacing any earlier value of that header.
 */
package accessory.query

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class TopLevelCategoryHeaderInterceptor : Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        return chain.proceed(
            (chain as RealInterceptorChain).request().newBuilder()
                .header("X-Telmetix-TopLevelCategoryEntrancesSupported", "true")
                .build()
        )
    }
}
