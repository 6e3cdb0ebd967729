package accessory.query

class TopLevelCategoryHeaderInterceptor : wn1.s_2 {
    override fun intercept(chain: okhttp3.Interceptor.Chain): wn1.b0_2 {
        // Adds the header to a copy of the current request and proceeds with that copy.
        return chain.proceed(
            (chain as bo1.g_2).request().newBuilder()
                .header("X-Telmetix-TopLevelCategoryEntrancesSupported", "true")
                .build()
        )
    }
}
