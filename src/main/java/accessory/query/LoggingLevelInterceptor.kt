package accessory.query

class LoggingLevelInterceptor : wn1.s_2 {
    private val loggingInterceptor: jo1.a_2 = jo1.a_2()

    override fun a(chain: wn1.s_2.a_2): wn1.b0_2 {
        val realChain = chain as bo1.g_2
        val request = realChain.e

        // Level is fixed at NONE, so the logging interceptor passes requests through without
        // logging them.
        val level = jo1.a_2.a_3.NONE

        val interceptor = loggingInterceptor.apply {
            this.b = level
        }

        // RequestChain makes the logging interceptor see and send exactly this request.
        return interceptor.a(RequestChain(request, realChain))
    }
}
