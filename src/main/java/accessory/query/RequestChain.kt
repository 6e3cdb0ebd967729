package accessory.query

// Chain that reports a fixed request and always proceeds with that request.
class RequestChain(
    private val request: wn1.x_2,
    private val realChain: bo1.g_2,
) : okhttp3.Interceptor.Chain by realChain {

    /**
     * Reports the fixed request so interceptors reading it see the same one that is sent.
     */
    override fun request(): wn1.x_2 {
        return request
    }

    /**
     * The argument is ignored: the chain always proceeds with the request given at construction.
     */
    override fun proceed(request: wn1.x_2) = realChain.proceed(this.request)
}
