/*
 * Runs the BeldaRia repository against an Apollo client connected to a local JDK HTTP server. The
 * server records each request body and replies with whatever JSON the test put in answer. A
 * response with a node, parents and children must map to a BeldaRia of items, and the request must
 * send the path with three supported presentation formats. A response that carries only errors
 * must map to null.
 */
package beldaria

import app.graphql.UriType
import app.navigation4.BeldaRia
import app.navigation4.BeldaRiaItem
import com.apollographql.apollo3.ApolloClient
import com.sun.net.httpserver.HttpServer
import graphqladapter.UriAdapter
import kotlinx.coroutines.runBlocking
import networking.OperationExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import productlist.mapper.ProductListStateMapper
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class BeldaRiaRepositoryImplTest {
    private var answer = ""
    private val bodies = mutableListOf<String>()
    /**
     * Port 0 lets the system pick a free port, and the loopback address keeps the server local.
     * The client URL reads the chosen port from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/graphql") { exchange ->
            bodies += exchange.requestBody.readBytes().decodeToString()
            val body = answer.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the byte count rather than the character count, so multi-byte text in
            // answer is still sent in full.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val client = ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql")
        .addCustomScalarAdapter(UriType.type, UriAdapter()).build()
    private val repository = BeldaRiaRepositoryImpl(OperationExecutor(), ApolloBeldaRiaService(client), ProductListStateMapper())

    /**
     * Stopping with no delay frees the port after each test. JUnit creates a new instance, and so
     * a new server, for every test method.
     */
    @After
    fun stop() = server.stop(0)

    private fun segment(id: String, title: String) =
        """{"__typename":"Segment","id":"$id","title":"$title","path":"/$id","presentationFormat":"FilterPresentation"}"""

    @Test
    fun aPathResolvesToItsSegmentWithParentsAndChildren() = runBlocking {
        // answer must be set before the call, because the handler reads it when the request
        // arrives.
        answer = """{"data":{"beldaRia":{"thisNode":${segment("tv", "TV")},"parents":[${segment("root", "Shop")}],""" +
            """"children":[${segment("led", "LED")},${segment("oled", "OLED")}]}}}"""

        val beldaRia = repository.getBeldaRia("/tv")

        val item = { id: String, title: String -> BeldaRiaItem(id, title, "/$id") }
        // As the expected value shows, each item keeps only id, title and path, with the children
        // passed before the parents.
        assertEquals(BeldaRia(item("tv", "TV"), listOf(item("led", "LED"), item("oled", "OLED")), listOf(item("root", "Shop"))), beldaRia)
        // The request body is passed as the failure message, so a mismatch shows what was actually
        // sent.
        assertTrue(bodies.single(), bodies.single().contains(
            """"variables":{"path":"/tv","supportedPresentationFormats":["Top10Presentation","FilterPresentation","VisualPresentation"]}"""))
    }

    @Test
    fun aResponseWithOnlyErrorsResolvesToNothing() = runBlocking {
        answer = """{"data":null,"errors":[{"message":"no such segment"}]}"""

        assertNull(repository.getBeldaRia("/nowhere"))
    }
}
