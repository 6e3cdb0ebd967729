/*
 * Runs the login view model against real shared-preference stores and a local HTTP server that
 * answers as the identity provider's token endpoint. The view model is built by hand from real use
 * cases over the same preferences file. onPageInit supplies the authorize URL, whose state,
 * redirect URI and code challenge the tests compare against later. A redirect event triggers the
 * code exchange away from the main thread, so tests poll the looper until an event or state
 * appears, then inspect the form body the server recorded and what was saved.
 */
package login.presentation

import android.content.Context
import android.os.Looper
import app.auth.AuthorizeUrlDependencies
import app.auth.ConditionCheck
import app.codechallenge.CodeChallengeHelper
import app.config.CountryUrls
import app.config.CountryUrlsAlt
import app.config.EnvironmentConfig
import app.customer.session.CustomerRepositoryHolder
import app.customer.session.SaveCustomerId
import app.customer.session.UserLoggedInNotifier
import app.di2.BaseUrlBuilder
import app.di2.IdentityProviderUrlBuilder
import app.di2.IdentityProviderUrls
import app.di2.ProductLinkBuilder
import app.encoding.UrlSafeParameterEncoder
import app.errors.DataErrorHandler
import app.media.WebCookieJar
import app.oauth.OAuthService
import app.prefs2.AuthenticationRepositoryImpl
import app.prefs2.PreferencesStore
import app.screen3.SaveOAuthAccessTokenUseCase
import app.screen3.SaveOAuthRefreshTokenUseCase
import app.screen3.SaveOAuthTokensUseCase
import authorize.GetOAuthAuthorizationCodeUseCase
import authorize.GetOAuthAuthorizeStateUseCase
import com.google.android.gms.internal.ads.af3
import com.google.android.gms.internal.ads.y81
import com.sun.net.httpserver.HttpServer
import customer.CustomerByIdSource
import customer.GetCustomerByCustomerIdUseCase
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import locale.LocaleMapperImpl
import locale.LocalePreferences
import logging.Logger
import login.LoginEffect
import login.LoginViewStateContent
import login.WebViewEvent2
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import storage.PreferencesTokenDataStore
import tracking.TrackingParams
import verifier.GetOAuthCodeVerifierUseCase

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    /**
     * The token and customer stores share one preferences file, so saves made through the use
     * cases are visible through both.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("TELMETIX", Context.MODE_PRIVATE)
    private val tokens = PreferencesTokenDataStore(prefs)
    private val customers = PreferencesStore(prefs)
    /**
     * Raw form bodies of the token requests in arrival order; an empty list means no exchange was
     * attempted.
     */
    private val tokenRequests = mutableListOf<String>()
    private val encoder = Base64.getUrlEncoder().withoutPadding()
    /**
     * Shaped as three dot-separated parts with a base64url claims part that holds a customer id;
     * only that middle part matters to the assertions below.
     */
    private val accessToken = "h." + encoder.encodeToString("""{"customer_id":"c-42"}""".toByteArray()) + ".s"

    // The identity server's token endpoint, on this machine.
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        // Port 0 at creation lets the system pick a free port, which the Retrofit base URL reads
        // back. Every request to this path is recorded and answered with the same two tokens.
        createContext("/connect/token") { exchange ->
            tokenRequests += exchange.requestBody.readBytes().decodeToString()
            val body = """{"access_token":"$accessToken","refresh_token":"refresh-1"}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The content length is the byte count and is sent before the body is written.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /**
     * Stops with no delay, without waiting for exchanges in progress.
     */
    @After
    fun stop() = server.stop(0)

    private val logger = object : Logger {
        override fun error(message: String, customData: Map<String, String>) = Unit
        override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) = Unit
        override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
        override fun debug(message: String, context: Map<String, String>) = Unit
        override fun info(message: String, context: Map<String, String>) = Unit
        override fun warning(message: String, customData: Map<String, String>) = Unit
    }

    /**
     * Wired by hand from real parts: empty strings fill the other configuration fields, and the
     * same identity hosts are passed for both host settings.
     */
    private val viewModel: LoginViewModel = run {
        val locale = LocalePreferences(prefs, LocaleMapperImpl())
        val hosts = CountryUrlsAlt("id.example.nl", "id.example.be", "id.example.de")
        val config = EnvironmentConfig("", "", "", "", "", "", "", "", "", "", hosts, hosts, CountryUrls("", "", ""), "", "", "", "")
        val urls = AuthorizeUrlDependencies(
            IdentityProviderUrls(IdentityProviderUrlBuilder(locale, config)), config, CodeChallengeHelper(tokens), af3(tokens), locale,
        )
        // Token requests go to the local server, and Moshi parses its JSON reply.
        val oauth = Retrofit.Builder().baseUrl("http://localhost:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create()).build().create(OAuthService::class.java)
        // The logged-in check reports true once an access token is stored, and the customer-id
        // saver writes to the same preferences that customers reads.
        val saveTokens = SaveOAuthTokensUseCase(
            GetOAuthAuthorizeStateUseCase(tokens), GetOAuthCodeVerifierUseCase(tokens), GetOAuthAuthorizationCodeUseCase(tokens),
            y81(tokens), SaveOAuthAccessTokenUseCase(tokens), SaveOAuthRefreshTokenUseCase(tokens),
            AuthenticationRepositoryImpl(oauth, Dispatchers.IO, DataErrorHandler(logger)), urls,
            UserLoggedInNotifier(object : ConditionCheck { override fun isEnabled() = tokens.getAccessToken() != null }),
            WebCookieJar(), SaveCustomerId(customers, UrlSafeParameterEncoder()),
        )
        // The customer source always answers with an error, so the test never relies on a customer
        // being fetched.
        LoginViewModel(
            ProductLinkBuilder(locale, config, BaseUrlBuilder(locale, TrackingParams(), config)), "mijn-telmetix-account", logger, urls,
            saveTokens, GetCustomerByCustomerIdUseCase(customers, CustomerByIdSource { Resource.Error(ErrorEntity.NullDataError) }),
            CustomerRepositoryHolder(customers),
        )
    }

    /**
     * Polls without failing on timeout, advancing the looper 20 ms per round; the assertions that
     * follow report what went wrong.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun theRedirectsCodeIsExchangedWithThePkceVerifierAndTheTokensAreSaved() {
        // The state built by onPageInit carries the authorize URL whose query parameters the
        // checks below read.
        viewModel.setState(viewModel.onPageInit())
        val page = viewModel.state.value!!.urlToLoad.toHttpUrl()

        // Sending back the page's own state makes the redirect match, so the code is exchanged.
        viewModel.handleIntent(WebViewEvent2.ShouldCheckRedirectParameters(page.queryParameter("state"), "code-1"))
        idleUntil { viewModel.events.value != null }

        // Splits the form on & and =, decoding only the values; if a key repeats, associate keeps
        // its last value.
        val form = tokenRequests.single().split("&").associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        assertEquals("code-1", form["code"])
        // The redirect URI must be the app's callback and must match the one sent with the
        // authorize request.
        assertEquals("shopapp://login-callback", form["redirect_uri"])
        assertEquals(page.queryParameter("redirect_uri"), form["redirect_uri"])
        // The verifier sent is the one whose S256 challenge the authorize request carried.
        val challenge = encoder.encodeToString(MessageDigest.getInstance("SHA-256").digest(form.getValue("code_verifier").toByteArray()))
        assertEquals(page.queryParameter("code_challenge"), challenge)
        assertEquals(accessToken, tokens.getAccessToken())
        assertEquals("refresh-1", tokens.getRefreshToken())
        // The customer id appears only in the access token's claims, so this proves it was read
        // from the saved token.
        assertEquals("c-42", customers.getCustomerId())
        // The dismiss effect is the event that ended the wait above.
        assertEquals(LoginEffect.DismissEffect, viewModel.events.value)
    }

    @Test
    fun aRedirectWithAnotherStateExchangesNothing() {
        viewModel.setState(viewModel.onPageInit())

        // With a state unlike the page's, the test expects the failure content and no token
        // request at all.
        viewModel.handleIntent(WebViewEvent2.ShouldCheckRedirectParameters("forged-state", "code-1"))
        idleUntil { viewModel.state.value?.content == LoginViewStateContent.FailureContent }

        // The screen shows the failure, whose notification closes it.
        assertEquals(LoginViewStateContent.FailureContent, viewModel.state.value?.content)
        assertTrue(tokenRequests.isEmpty())
        assertNull(tokens.getAccessToken())
    }

    @Test
    fun aPageThatFailsToLoadShowsTheFailure() {
        viewModel.setState(viewModel.onPageInit())

        // The assertion follows without polling, so handleIntent is expected to set the failure
        // content before it returns.
        viewModel.handleIntent(WebViewEvent2.OnReceivedErrorCalled("net::ERR_INTERNET_DISCONNECTED", "-2"))

        assertEquals(LoginViewStateContent.FailureContent, viewModel.state.value?.content)
    }
}
