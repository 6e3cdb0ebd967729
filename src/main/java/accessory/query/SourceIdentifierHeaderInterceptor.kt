/*
 * Adds the X-Telmetix-SourceIdentifier header, taking its value from uuidProvider.getLabel(), to
 * each request before passing it on.
 */
package accessory.query

import app.functional.UuidProvider
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class SourceIdentifierHeaderInterceptor(private val uuidProvider: UuidProvider) : Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val builder = (chain as RealInterceptorChain).request()
            .newBuilder()
            .header("X-Telmetix-SourceIdentifier", uuidProvider.getLabel())

        return chain.proceed(builder.build())
    }
}
