/*
 * Runs the app's Retrofit AccountService against a local JDK HttpServer that answers every path
 * with the same account JSON. It then maps the response to the domain model. The server's URL
 * reaches the client through the shop.server system property, which is set before the config is
 * built and cleared in stop. The recorded path and Authorization header show which endpoint is hit
 * and that the token passes through unchanged. The other asserts check the mapping of store,
 * status, date, addresses and prices.
 */
package app.account2

import android.content.Context
import app.account.UserPreferredStore
import app.address.Address
import app.config.BuildConstants
import app.injection.BuildConfigProvider
import app.order2.DeliveryStatus
import com.sun.net.httpserver.HttpServer
import eu.telmetix.shop.presentation.SecureBuildConfig
import kotlinx.coroutines.runBlocking
import network.client.ClientFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class AccountServiceTest {
    /**
     * Used as both shipment and invoice address, so the mapping sees two equal addresses.
     */
    private val address = """{"street":"Main","housenumber":"5","housenumberAddition":null,"postalCode":"1000 AB","city":"Town","country":"NL"}"""
    /**
     * orderStatusId 4, the null salesPriceIncVat, the 2.5 discount and the 0.0 shipment cost are
     * the inputs whose mapping is asserted below.
     */
    private val body = """{"customerId":"c1","customerFirstName":"Ann","accountId":"a1","preferredStockLocationId":"s9",
        "preferredStockLocationName":"Town centre","latestOrderInProgress":{"orderId":"o1","totalPriceIncVat":19.5,
        "orderStatus":"Sent","orderStatusId":4,"orderDateISO8601":"2026-12-01T10:15:00","shipmentAddress":$address,
        "invoiceAddress":$address,"totalDiscountIncVat":2.5,"totalShipmentCostIncVat":0.0,"trackAndTraceUrl":null,
        "cancelable":false,"orderLines":[{"quantity":2,"primaryImageId":null,"productId":"p1","salesPriceIncVat":null,
        "name":"Cable","productManualUrl":null,"invoiceUrl":"https://i/1","adviceArticles":[{"url":"https://a/1"}]}]}}"""
    /**
     * Path and Authorization header of each request the server receives, in arrival order.
     */
    private val requests = mutableListOf<Pair<String, String?>>()
    /**
     * Port 0 lets the system choose a free loopback port, which is read back from
     * server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestURI.path to exchange.requestHeaders.getFirst("Authorization")
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // Giving the exact length makes this a fixed-length response rather than a chunked
            // one.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() {
        server.stop(0)
        // Clears the override so it does not leak into later tests in the same JVM.
        System.clearProperty("shop.server")
    }

    @Test
    fun theAccountAndItsOrderInProgressAreReadThroughTheAppsMoshiSetup() = runBlocking {
        // Set before the config is built, so the config points at this server.
        System.setProperty("shop.server", "http://127.0.0.1:${server.address.port}")
        val context: Context = RuntimeEnvironment.getApplication()
        val config = BuildConfigProvider.provideEnvironmentConfig(
            null, SecureBuildConfig(context.getSharedPreferences("config", 0), BuildConstants(0)),
        )
        val http = OkHttpClient()
        // retrofit.create builds the AccountService implementation from its annotated interface.
        val service = ClientFactory.createApiService(config) { http }.retrofit.create(AccountService::class.java)

        // mapToDomain turns the transport model into the account checked below.
        val account = service.getAccount("Bearer t").mapToDomain()

        assertEquals(listOf("/me/account" to "Bearer t"), requests)
        assertEquals(UserPreferredStore("s9", "Town centre"), account.userPreferredStore)
        val order = account.latestOrderInProgress!!
        // orderStatusId 4 in the JSON maps to PICKUP_WAITING.
        assertEquals(DeliveryStatus.PICKUP_WAITING, order.orderStatusId)
        // The ISO string has no offset, so it becomes a LocalDateTime with the same fields.
        assertEquals(LocalDateTime.of(2026, 12, 1, 10, 15), order.orderDate)
        assertEquals(listOf("https://i/1"), order.orderInvoiceUrls)
        // The invoice address equals the shipment address, so only the latter is kept; a free
        // shipment has no cost line and the discount is shown as a negative amount.
        val properties = order.properties!!
        // Street and house number join into the first line, and postal code and city into the
        // second. The null addition adds nothing.
        assertEquals(Address("Main 5", "1000 AB Town", "NL"), properties.shipmentAddress)
        assertEquals(null, properties.invoiceAddress)
        assertEquals(null, properties.totalShipmentCostIncVat)
        assertEquals(BigDecimal("-2.5"), properties.totalDiscountIncVat)
        val line = order.orderLines.single()
        // A null sales price maps to zero, not to null.
        assertEquals(BigDecimal.ZERO, line.salesPriceIncVat)
        // The single advice article's url becomes the line's adviceUrl.
        assertEquals("https://a/1", line.adviceUrl)
    }
}
