/*
 * Builds LoginWebViewClient with real session classes over a local SharedPreferences file and
 * no-op objects for logging, flags, authentication and metrics. It then feeds the client a login
 * callback URL and an ordinary page, and checks which WebViewEvent2 values it publishes to the
 * relay. The relay is subscribed before any call, because a PublishRelay does not replay earlier
 * values.
 */
package app.login

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.auth.ConditionCheck
import app.cart.CartStore
import app.config.BuildConstants
import app.config.CountryUrls
import app.config.CountryUrlsAlt
import app.config.EnvironmentConfig
import app.customer.session.ClearCustomerEmailAddress
import app.customer.session.ClearCustomerId
import app.customer.session.ClearCustomerName
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import app.customer.session.UserLoggedInNotifier
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.hemingway.fields.StringValue
import app.home.DatadogMetricRepository
import app.home.DatadogService
import app.media.WebCookieJar
import app.prefs2.AuthenticationRepository
import app.prefs2.PreferencesStore
import app.screen3.GetOAuthRefreshTokenUseCase
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.monitoring.dto.DatadogMetricRequest
import logging.Logger
import login.WebViewEvent2
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.PreferencesTokenDataStore
import com.jakewharton.rxrelay3.PublishRelay

@RunWith(RobolectricTestRunner::class)
class LoginWebViewClientTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every level is a no-op; nothing here asserts on log output.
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
     * Every flag reads as off, so flag-gated paths in the client and in LogoutUser take their
     * disabled branch.
     */
    private val flags = object : FeatureFlagProvider {
        override fun isEnabled(feature: FeatureFlag) = false
        override suspend fun getValue(feature: FeatureFlag): Any? = null
        override fun getStringValue(feature: FeatureFlag) = ""
        override fun getVariantName(feature: FeatureFlag) = ""
    }

    /**
     * Each call creates new token and customer stores, and all of them read and write the same
     * "tokens" preferences file.
     */
    private fun client(events: PublishRelay<WebViewEvent2>): LoginWebViewClient {
        // The same alternate hosts fill both host slots of EnvironmentConfig, and empty strings
        // fill its other fields.
        val hosts = CountryUrlsAlt("nl.example", "be.example", "de.example")
        val config = EnvironmentConfig("", "", "", "", "", "", "", "", "", "", hosts, hosts,
            CountryUrls("nl.example", "be.example", "de.example"), "", "", "", "")
        val prefs = app.getSharedPreferences("tokens", 0)
        val tokens = PreferencesTokenDataStore(prefs)
        val customers = PreferencesStore(prefs)
        // getOAuthTokens reuses refreshOAuthToken, so every token request ends in
        // UnauthenticatedUserError.
        val repository = object : AuthenticationRepository {
            override suspend fun refreshOAuthToken(refreshToken: String) = Resource.Error(ErrorEntity.UnauthenticatedUserError)
            override suspend fun revokeOAuthTokens(accessToken: String) = Unit
            override suspend fun getOAuthTokens(authCode: String, clientId: String, redirectUri: String) = refreshOAuthToken("")
        }
        val logoutUser = LogoutUser(
            repository, UserLoggedInNotifier(object : ConditionCheck { override fun isEnabled() = false }), tokens, WebCookieJar(),
            ClearCustomerName(customers), ClearCustomerEmailAddress(customers), GetOAuthRefreshTokenUseCase(tokens),
            flags, logger, ClearCustomerId(customers), object : StringValue { override fun invoke(p1: String?) = Unit }, CartStore(),
        )
        // sendMetric throws if it is reached, so no metric can be sent silently during the test.
        val datadog = object : DatadogService { override fun sendMetric(request: DatadogMetricRequest) = error("no metric") }
        return LoginWebViewClient(events, config, flags, OkHttpClient(), logger, LoggedInEventFlows(), logoutUser,
            DatadogMetricRepository(datadog, logger, BuildConstants(0)))
    }

    /**
     * A main-frame GET redirect with no headers and no user gesture, carrying only the given URL.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theLoginCallbackHandsOnStateAndCodeAndItsOwnPageFinishedIsSkipped() {
        val events = PublishRelay.create<WebViewEvent2>()
        // test() subscribes now, so the observer sees every value published from here on, in
        // order.
        val seen = events.test()
        val client = client(events)
        val view = WebView(app)
        // Custom-scheme callback whose query carries state s1 and code c1.
        val callback = "shopapp://login-callback?state=s1&code=c1"

        // Returning true means the client handles the callback itself instead of letting the
        // WebView load it.
        assertTrue(client.shouldOverrideUrlLoading(view, request(callback)))
        // The callback's own page-finished call is expected to emit nothing, while the normal page
        // that follows emits OnPageFinished.
        client.onPageFinished(view, callback)
        client.onPageFinished(view, "https://nl.example/account")

        // assertValues checks the exact sequence: the redirect parameters from
        // shouldOverrideUrlLoading first, then only the account page.
        seen.assertValues(
            WebViewEvent2.ShouldCheckRedirectParameters("s1", "c1"),
            WebViewEvent2.OnPageFinished("https://nl.example/account"),
        )
    }
}
