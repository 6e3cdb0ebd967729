/*
 * Runs the Apollo client built by ClientFactory against a local HTTP server and checks four
 * things: the request path, the client-name header, parsing of a list that holds a null entry, and
 * that repeating a query reaches the network again. The server is built with each test instance.
 * It records every request's path and apollographql-client-name header into requests and always
 * answers with the same JSON. After each test, stop shuts the server and clears the shop.server
 * property, so no test sees another's port.
 */
package network.client

import android.content.Context
import app.config.BuildConstants
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.injection.BuildConfigProvider
import app.tradein3.TradeInSupportedBrandsQuery
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.sun.net.httpserver.HttpServer
import eu.telmetix.shop.presentation.SecureBuildConfig
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ClientFactoryApolloClientTest {
    private val requests = mutableListOf<Pair<String, String?>>()
    /**
     * Port 0 lets the system pick a free port on the loopback address; the chosen port is read
     * back later from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestURI.path to exchange.requestHeaders.getFirst("apollographql-client-name")
            val body = """{"data":{"productUpgrade":{"tradeInSupportedBrands":[{"brand":{"id":"b1","name":"Fairphone","image":null}},null]}}}"""
                .toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // The server is started here, before the test reads its port and builds the client.
        start()
    }
    /**
     * A flag provider that reports every flag disabled and gives null or empty values.
     */
    private val flags = object : FeatureFlagProvider {
        override fun isEnabled(feature: FeatureFlag) = false
        override suspend fun getValue(feature: FeatureFlag): Any? = null
        override fun getStringValue(feature: FeatureFlag) = ""
        override fun getVariantName(feature: FeatureFlag) = ""
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("shop.server")
    }

    @Test
    fun anOperationGoesToTheConfiguredGraphqlUrlNamingTheClientAndIsNeverAnsweredFromTheCache() = runBlocking {
        // Set before the environment config is built, so the client's server URL points at this
        // local server's port.
        System.setProperty("shop.server", "http://127.0.0.1:${server.address.port}")
        val context: Context = RuntimeEnvironment.getApplication()
        val config = BuildConfigProvider.provideEnvironmentConfig(
            null, SecureBuildConfig(context.getSharedPreferences("config", 0), BuildConstants(0)),
        )
        val http = OkHttpClient()
        // A memory cache factory is passed in, yet the assertion below expects both queries to
        // reach the server.
        val client = ClientFactory.createApolloClient(config, { http }, MemoryCacheFactory(), flags)
        val query = TradeInSupportedBrandsQuery("phones")

        val first = client.query(query).execute()
        // The same query runs again and its result is ignored; it counts only as a second recorded
        // request.
        client.query(query).execute()

        assertEquals(
            listOf(
                TradeInSupportedBrandsQuery.TradeInSupportedBrandWrapper(
                    TradeInSupportedBrandsQuery.TradeInSupportedBrand("b1", "Fairphone", null),
                ),
                null,
            ),
            first.data!!.productUpgrade!!.tradeInSupportedBrands,
        )
        // Two entries, one for each execution, both on the /graphql path with the same client
        // name.
        assertEquals(List(2) { "/graphql" to "eu.example.shop-apollo-android" }, requests)
    }
}
