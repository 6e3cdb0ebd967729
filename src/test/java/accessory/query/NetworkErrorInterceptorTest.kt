/*
 * Runs real OkHttp calls through four header interceptors, each wrapped in
 * NetworkErrorInterceptor, with a last interceptor that answers or throws in place of the network.
 * The first test checks the headers on the request that reaches the end of the chain. The other
 * two check how the wrappers treat failures from further down: an IOException becomes a 503
 * response that is logged once, by the innermost wrapper, while any other throwable is logged by
 * every wrapper and reaches the caller as the same object. Warnings are gathered by a Logger stub
 * into a list on the test instance.
 */
package accessory.query

import app.common2.ObservableFlag
import logging.Logger
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import ui.textfield.text.TextSupplier
import java.io.IOException
import java.util.UUID

class NetworkErrorInterceptorTest {
    /**
     * JUnit creates a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private val warnings = mutableListOf<Pair<String, Map<String, String>>>()
    /**
     * Only warnings are recorded, as message and custom data; every other log level is discarded.
     */
    private val logger = object : Logger {
        override fun error(message: String, customData: Map<String, String>) = Unit
        override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) = Unit
        override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
        override fun debug(message: String, context: Map<String, String>) = Unit
        override fun info(message: String, context: Map<String, String>) = Unit
        override fun warning(message: String, customData: Map<String, String>) {
            warnings += message to customData
        }
    }
    /**
     * Every wrapper gets the same recording logger and its own new ObservableFlag.
     */
    private val networkErrorInterceptorFactory = object : NetworkErrorInterceptor.Factory {
        override fun create(delegate: Interceptor) = NetworkErrorInterceptor(delegate, logger, ObservableFlag())
    }
    /**
     * The version code 5 and the device name Pixel appear in the expected User-Agent below.
     */
    private val userAgentProvider = UserAgentProvider(versionCode = 5, deviceName = "Pixel", isTablet = false)
    /**
     * Set by the answering stub, so it holds the request after every header interceptor has run.
     */
    private var sent: Request? = null

    // The header interceptors, each wrapped as ClientFactory.createOkHttpClient wraps them, and at
    // the end of the chain an interceptor that answers in the process in place of the server.
    private fun client(server: Interceptor) = OkHttpClient.Builder()
        .addInterceptor(networkErrorInterceptorFactory.create(TopLevelCategoryHeaderInterceptor()))
        .addInterceptor(
            networkErrorInterceptorFactory.create(
                SourceIdentifierHeaderInterceptor(object : TextSupplier {
                    // The returned label becomes the source-identifier header value checked below.
                    override fun getLabel() = "app:source-1"
                })
            )
        )
        .addInterceptor(networkErrorInterceptorFactory.create(CorrelationIdInterceptor()))
        .addInterceptor(networkErrorInterceptorFactory.create(UserAgentInterceptor(userAgentProvider)))
        .addInterceptor(server)
        .build()

    /**
     * execute runs synchronously, so an exception thrown anywhere in the chain comes out of this
     * call.
     */
    private fun call(server: Interceptor) =
        client(server).newCall(Request.Builder().url("https://api.example.test/graphql").build()).execute()

    @Test
    fun headerInterceptorsAddTheirHeadersToTheRequestThatGoesOut() {
        val response = call { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody(null)).build()
        }

        assertEquals(200, response.code)
        val headers = sent!!.headers
        assertEquals("true", headers["X-Telmetix-TopLevelCategoryEntrancesSupported"])
        assertEquals("app:source-1", headers["X-Telmetix-SourceIdentifier"])
        // UUID.fromString throws if the correlation id is missing or is not a UUID, so this line
        // acts as an assertion.
        UUID.fromString(headers["Telmetix-CorrelationId"])
        assertEquals(
            "shopwise-shopping-app/33909 (Android: 5, model: Pixel, tag: 2.0.274, device_type: mobile)",
            headers["User-Agent"],
        )
        // A successful call through the wrappers logs nothing.
        assertTrue(warnings.isEmpty())
    }

    @Test
    fun anIOExceptionFurtherOnBecomesA503AndIsLoggedWithTheInterceptorAndHost() {
        // The stub throws before any response exists, so the 503 below is built by a wrapper.
        val response = call { throw IOException("connection reset") }

        assertEquals(503, response.code)
        assertEquals("Network issues or disconnected", response.message)
        // The built 503 has an empty body.
        assertEquals("", response.body!!.string())
        // The innermost wrapper catches it, so the outer ones see a plain response.
        assertEquals(
            listOf(
                "Network IOException in interceptor" to mapOf(
                    "error" to "connection reset",
                    "interceptor" to "accessory.query.UserAgentInterceptor",
                    "host" to "api.example.test",
                    "isConnected" to "false",
                )
            ),
            warnings,
        )
    }

    @Test
    fun anyOtherErrorIsLoggedByEveryWrapperAndRethrownUnchanged() {
        // The same instance is kept so that assertSame can show the wrappers rethrow it without
        // wrapping.
        val failure = IllegalStateException("bad state")

        // runCatching captures what execute throws, so the test can inspect it.
        val thrown = runCatching { call { throw failure } }.exceptionOrNull()

        assertSame(failure, thrown)
        // Each of the four wrappers logs once as the exception passes out through it.
        assertEquals(4, warnings.size)
        assertTrue(warnings.all { it.first == "Non-IO error in interceptor" && it.second["error"] == "bad state" })
        // The last warning comes from the outermost wrapper, the first one added to the builder,
        // because the exception unwinds from the innermost wrapper outward.
        assertEquals("accessory.query.TopLevelCategoryHeaderInterceptor", warnings.last().second["interceptor"])
    }
}
