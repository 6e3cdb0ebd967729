package app.auth

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.cart.CartStore
import app.customer.session.ClearCustomerEmailAddress
import app.customer.session.ClearCustomerId
import app.customer.session.ClearCustomerName
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import app.customer.session.UserLoggedInNotifier
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.hemingway.fields.StringValue
import app.home.Metric
import app.home.MetricEvent
import app.home.MetricReporter
import app.media.WebCookieJar
import app.prefs2.AuthenticationRepository
import app.prefs2.PreferencesStore
import app.screen3.GetOAuthRefreshTokenUseCase
import eu.telmetix.shop.authentication.repository.datasource.remote.OAuthTokenResponse
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import logging.Logger
import okhttp3.Dns
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.PreferencesTokenDataStore

/**
 * Drives LoginWebViewClient with real collaborators that share one SharedPreferences file. Only
 * the logger, feature flags, metric reporter and authentication repository are stubbed. client()
 * builds a LogoutUser on the same PreferencesTokenDataStore the tests read back, so a logout shows
 * up as a cleared access token. One test checks URL overriding for a localized login path and the
 * event sent through LoggedInEventFlows. The other serves a 401 from a local HttpServer and checks
 * the returned page, the token and the reported metric.
 */
@RunWith(RobolectricTestRunner::class)
class LoginWebViewClientTest {
    private val app = RuntimeEnvironment.getApplication()
    private val flows = LoggedInEventFlows()
    /**
     * Discards all log output.
     */
    private val logger = object : Logger {
        override fun error(message: String, customData: Map<String, String>) = Unit
        override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) = Unit
        override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
        override fun debug(message: String, context: Map<String, String>) = Unit
        override fun info(message: String, context: Map<String, String>) = Unit
        override fun warning(message: String, customData: Map<String, String>) = Unit
    }
    /**
     * Read on every isEnabled call, so a test can switch it on after building the client.
     */
    private var flagOn = false
    private val reported = mutableListOf<Metric>()
    private val prefs = app.getSharedPreferences("tokens", 0)
    private val tokens = PreferencesTokenDataStore(prefs)
    /**
     * Only DETECT_INVALID_SESSION_ENABLED can be enabled, and only while flagOn is true. Every
     * other flag reads as disabled.
     */
    private val flags = object : FeatureFlagProvider {
        override fun isEnabled(feature: FeatureFlag) = flagOn && feature == FeatureFlag.DETECT_INVALID_SESSION_ENABLED
        override suspend fun getValue(feature: FeatureFlag): Any? = null
        override fun getStringValue(feature: FeatureFlag) = ""
        override fun getVariantName(feature: FeatureFlag) = ""
    }

    private fun client(http: OkHttpClient = OkHttpClient()): LoginWebViewClient {
        val customers = PreferencesStore(prefs)
        // Every token call ends in an unauthenticated error, and getOAuthTokens goes through the
        // same path as a refresh.
        val repository = object : AuthenticationRepository {
            override suspend fun refreshOAuthToken(refreshToken: String): Resource<OAuthTokenResponse> =
                Resource.Error(ErrorEntity.UnauthenticatedUserError)
            override suspend fun revokeOAuthTokens(accessToken: String) = Unit
            override suspend fun getOAuthTokens(authCode: String, clientId: String, redirectUri: String) =
                refreshOAuthToken("")
        }
        // The name, e-mail and id clearers use the same preferences as the token store.
        val logoutUser = LogoutUser(
            repository, UserLoggedInNotifier(object : ConditionCheck { override fun isEnabled() = false }), tokens, WebCookieJar(),
            ClearCustomerName(customers), ClearCustomerEmailAddress(customers), GetOAuthRefreshTokenUseCase(tokens),
            flags, logger, ClearCustomerId(customers), object : StringValue { override fun invoke(p1: String?) = Unit }, CartStore(),
        )
        return LoginWebViewClient(http, logger, flows, flags, logoutUser, object : MetricReporter {
            override fun report(metric: Metric) { reported += metric }
        })
    }

    /**
     * A main-frame GET with a gesture and no redirect. Only the URL differs between calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aLocalizedLoginPageIsCancelledAndBecomesALoginEvent() = runBlocking {
        val view = WebView(app)
        // UNDISPATCHED starts collecting right away, so the collector is already waiting on the
        // flow when the client runs.
        val loginEvent = async(start = CoroutineStart.UNDISPATCHED) { flows.loginEventsFlow.first() }

        // An account page that is not a login page is left to the WebView.
        assertFalse(client().shouldOverrideUrlLoading(view, request("https://shop.example/nl/account")))
        // The login path of the same locale is taken over by the client, which returns true.
        assertTrue(client().shouldOverrideUrlLoading(view, request("https://shop.example/nl/inloggen")))
        // The timeout turns a missing login event into a failure instead of a hang.
        assertEquals(Unit, withTimeout(1000) { loginEvent.await() })
    }

    @Test
    fun aShopPageAnswering401LogsTheUserOutWhileStillShowingThePage() {
        // Answers every request with 401, an HTML content type and no content.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            exchange.sendResponseHeaders(401, 0)
            exchange.close()
        }
        server.start()
        // Turns on the one flag the stub can report, and saves a token so that its removal can be
        // seen.
        flagOn = true
        tokens.saveAccessToken("expired")
        // Resolves every host to loopback, so shop.example reaches the local server while the
        // request keeps its host name.
        val http = OkHttpClient.Builder().dns(object : Dns { override fun lookup(hostname: String) = listOf(InetAddress.getLoopbackAddress()) }).build()

        // The server is stopped only after the interceptor has returned its response.
        val page = client(http).shouldInterceptRequest(WebView(app), request("http://shop.example:${server.address.port}/nl/account"))
        server.stop(0)

        // Despite the 401, a page is still handed to the WebView as HTML.
        assertEquals("text/html", page?.mimeType)
        // The logout removed the saved token from the shared store.
        assertNull(tokens.getAccessToken())
        // Exactly one metric, the logout caused by the unauthorized web view.
        assertEquals(listOf(MetricEvent.LogoutByUnauthorizedWebView), reported)
    }
}
