/*
 * Wraps another OkHttp interceptor, which the assisted Factory supplies at creation time, while
 * the logger and connectivity flag are injected. intercept runs the delegate on the caller's
 * chain. An IOException is logged, together with the host and the current connectivity flag, and
 * replaced by a synthetic response. Any other Throwable is logged with less context and rethrown
 * unchanged.
 */
package accessory.query

import app.common2.ObservableFlag
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain
import java.io.IOException

/**
 * Wraps [delegate] and turns any IOException it throws into a 503 response. Other errors are
 * logged and rethrown, so the request never proceeds without the delegate.
 */
class NetworkErrorInterceptor @AssistedInject constructor(
    @Assisted private val delegate: Interceptor,
    private val logger: Logger,
    private val connectivityStore: ObservableFlag,
) : Interceptor {

    /**
     * canonicalName is null for anonymous and local classes, so the binary class name is used
     * instead. The log context always has a non-null interceptor name.
     */
    private val interceptorName: String = delegate::class.java.canonicalName ?: delegate::class.java.name

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            delegate.intercept(chain)
        } catch (e: IOException) {
            // Only a RealInterceptorChain is accepted here. An exception thrown inside this catch
            // block goes to the caller and does not reach the Throwable handler below.
            val realChain = chain as RealInterceptorChain
            // The flag is read when the failure happens, so the log records connectivity as it was
            // at that moment.
            val isConnected = connectivityStore.enabled
            val context = mapOf(
                "error" to (e.message ?: ""),
                "interceptor" to interceptorName,
                "host" to realChain.request().url.host,
                "isConnected" to isConnected.toString(),
            )
            logger.warning("Network IOException in interceptor", context)
            // The response reuses the original request and has an empty body with no media type.
            // Downstream code sees an ordinary 503 instead of an exception.
            Response.Builder()
                .request(realChain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(503)
                .message("Network issues or disconnected")
                .body("".toResponseBody(null))
                .build()
        } catch (t: Throwable) {
            val context = mapOf(
                "error" to (t.message ?: ""),
                "interceptor" to interceptorName,
            )
            logger.warning("Non-IO error in interceptor", context)
            // Rethrowing the same object keeps its original type and stack trace for whatever
            // called the interceptor.
            throw t
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(delegate: Interceptor): NetworkErrorInterceptor
    }
}
