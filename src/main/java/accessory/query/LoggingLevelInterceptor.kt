package accessory.query

class LoggingLevelInterceptor : wn1.s_2 {
    private val loggingInterceptor: jo1.a_2 = jo1.a_2()

    override fun intercept(chain: okhttp3.Interceptor.Chain): wn1.b0_2 {
        val realChain = chain as bo1.g_2
        val request = realChain.request()

        // Level is fixed at NONE, so the logging interceptor passes requests through without
        // logging them.
        val level = okhttp3.logging.HttpLoggingInterceptor.Level.NONE

        val interceptor = loggingInterceptor.apply {
            this.level = level
        }

        // RequestChain makes the logging interceptor see and send exactly this request.
        return interceptor.intercept(RequestChain(request, realChain))
    }
}
