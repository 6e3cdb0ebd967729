package accessory.query

import java.util.UUID

class CorrelationIdInterceptor : wn1.s_2 {

    // Tags every outgoing request with a fresh correlation id.
    override fun intercept(chain: okhttp3.Interceptor.Chain): wn1.b0_2 {
        // A new id per call means retries of the same request are not correlated.
        val correlationId = UUID.randomUUID().toString()
        // The cast assumes the chain is always this concrete type; any other chain implementation
        // throws here.
        val realChain = chain as bo1.g_2
        val requestBuilder = realChain.request().newBuilder()
        requestBuilder.header("Telmetix-CorrelationId", correlationId)
        return realChain.proceed(requestBuilder.build())
    }
}
