/*
 * Runs an HTTP server on a loopback port and points the app's GraphQL client at it through the
 * shop.server system property. It then checks the headers that the client from the app graph adds,
 * and how an unreachable server is reported. Each request's headers are recorded in seen, and
 * every /graphql call gets an empty tradeInSupportedBrands list.
 */
package app.injection

import app.tradein3.TradeInSupportedBrandsQuery
import com.apollographql.apollo3.exception.ApolloHttpException
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class AppContainerGraphqlClientTest {
    private val seen = mutableListOf<Headers>()
    /**
     * Port 0 makes the OS pick a free port; the bound port is read back from server.address when
     * the property is set.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/graphql") { exchange ->
            seen += exchange.requestHeaders
            val body = """{"data":{"productUpgrade":{"tradeInSupportedBrands":[]}}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The declared length equals the body size, so the client reads exactly these bytes.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val graph = (RuntimeEnvironment.getApplication() as App).appComponent

    init {
        System.setProperty("shop.server", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("shop.server")
    }

    @Test
    fun aQueryThroughTheGraphsGraphqlClientCarriesTheHeaderChain() = runBlocking {
        // The stored locale value NL_BE is expected to appear as Accept-Language nl-BE.
        graph.sharedPreferences().edit().putString("USER_LOCALE_KEY", "NL_BE").commit()

        graph.apiClientProvider.get().query(TradeInSupportedBrandsQuery("phones")).execute()

        // single() also fails if more than one request reached the server.
        val headers = seen.single()
        assertEquals("nl-BE", headers.getFirst("Accept-Language"))
        assertEquals(graph.deviceInfo().userAgent(), headers.getFirst("User-Agent"))
        assertEquals(graph.uuidProvider().getLabel(), headers.getFirst("X-Telmetix-SourceIdentifier"))
        // 36 characters is the length of a UUID in its standard hyphenated text form.
        assertEquals(36, headers.getFirst("Telmetix-CorrelationId")?.length)
        // No token is saved here, so no Authorization header is expected.
        assertNull(headers.getFirst("Authorization"))
    }

    @Test
    fun aServerThatCannotBeReachedAnswersAs503InsteadOfFailingTheCall() = runBlocking {
        // With the server stopped the connection cannot be made. The client is then expected to
        // raise an ApolloHttpException with status 503 rather than a plain network exception.
        server.stop(0)

        val failure = runCatching { graph.apiClientProvider.get().query(TradeInSupportedBrandsQuery("phones")).execute() }

        val error = failure.exceptionOrNull()
        // The message shows the actual error if the assertion fails.
        assertTrue("$error", error is ApolloHttpException && error.statusCode == 503)
    }
}
