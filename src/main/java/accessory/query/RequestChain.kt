package accessory.query

import okhttp3.Request
import okhttp3.internal.http.RealInterceptorChain

// Chain that reports a fixed request and always proceeds with that request.
class RequestChain(
    private val request: Request,
    private val realChain: RealInterceptorChain,
) : okhttp3.Interceptor.Chain by realChain {

    /**
     * Reports the fixed request so interceptors reading it see the same one that is sent.
     */
    override fun request(): Request {
        return request
    }

    /**
     * The argument is ignored: the chain always proceeds with the request given at construction.
     */
    override fun proceed(request: Request) = realChain.proceed(this.request)
}
