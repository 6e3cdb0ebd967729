/*
 * Sends a request through an OkHttp client whose WAF interceptor uses a token provider configured
 * with hosts under the .invalid domain, so no token can be fetched. A second interceptor records
 * the outgoing request and answers 200 itself, so the call never reaches a server. The request
 * must still go out without a Cookie header, and the logger must receive exactly one warning whose
 * data holds only an error entry.
 */
package aws

import com.amazonaws.waf.mobilesdk.token.WAFConfiguration
import com.amazonaws.waf.mobilesdk.token.WAFTokenProvider
import logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class WafHeaderInterceptorTest {
    private val warnings = mutableListOf<Pair<String, Map<String, String>>>()

    /**
     * Only warnings are recorded, and every other level is ignored, so the assertions see only the
     * WAF failure.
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

    @Test
    fun withoutAWafTokenTheRequestGoesOutWithoutTheCookieAndTheErrorIsLogged() {
        // Names under .invalid never resolve in DNS, so fetching a token fails.
        val configuration = WAFConfiguration.builder()
            .applicationIntegrationURL(URL("https://waf.example.invalid/"))
            .domainName("shop.example.invalid")
            .build()
        val tokenProvider = WAFTokenProvider(RuntimeEnvironment.getApplication(), configuration)
        var sent: Request? = null
        // Interceptors run in the order they were added, so the WAF interceptor handles the
        // request before the capturing one records it.
        val client = OkHttpClient.Builder()
            .addInterceptor(WafHeaderInterceptor(tokenProvider, logger))
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            }
            .build()

        // execute is synchronous, so sent is set and the warning is logged by the time it returns.
        // Closing the response releases its empty body.
        client.newCall(Request.Builder().url("https://shop.example.invalid/graphql").build()).execute().close()

        assertNull(sent!!.header("Cookie"))
        assertEquals("Error fetching WAF token", warnings.single().first)
        // Only the key set is compared, because the error text depends on how the fetch failed.
        assertEquals(setOf("error"), warnings.single().second.keys)
    }
}
