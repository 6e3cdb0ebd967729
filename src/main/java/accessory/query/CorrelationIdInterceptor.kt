/*
 * Adds a header to each request that passes through the OkHttp chain, then continues the chain
 * with the modified request.
 */
package accessory.query

import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class CorrelationIdInterceptor : Interceptor {

    // Tags every outgoing request with a fresh correlation id.
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val correlationId = UUID.randomUUID().toString()
        val realChain = chain as RealInterceptorChain
        val requestBuilder = realChain.request().newBuilder()
        // header() replaces any value already set under this name, so the request carries only
        // this call's id.
        requestBuilder.header("Telmetix-CorrelationId", correlationId)
        return realChain.proceed(requestBuilder.build())
    }
}
