package accessory.query

import app.functional.UuidProvider

class SourceIdentifierHeaderInterceptor(private val uuidProvider: UuidProvider) : wn1.s_2 {
    override fun intercept(chain: okhttp3.Interceptor.Chain): wn1.b0_2 {
        // Each request carries the label from uuidProvider as its source identifier header.
        val builder = (chain as bo1.g_2).request()
            .newBuilder()
            .header("X-Telmetix-SourceIdentifier", uuidProvider.getLabel())

        return chain.proceed(builder.build())
    }
}
