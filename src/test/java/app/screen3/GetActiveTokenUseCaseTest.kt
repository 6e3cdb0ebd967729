/*
 * Checks GetActiveTokenUseCase against real token storage in Robolectric shared preferences and a
 * fake AuthenticationRepository whose refresh answer each test sets. The use case is built from
 * the real refresh and logout chain, so a refused refresh runs the actual LogoutUser, which clears
 * the stored tokens. Tokens are JWTs made locally, and their payload only carries an expiry a
 * chosen number of seconds from now.
 */
package app.screen3

import android.content.Context
import android.util.Base64
import app.auth.ConditionCheck
import app.cart.CartStore
import app.customer.session.ClearCustomerEmailAddress
import app.customer.session.ClearCustomerId
import app.customer.session.ClearCustomerName
import app.customer.session.LogoutUser
import app.customer.session.UserLoggedInNotifier
import app.encoding.UrlSafeParameterEncoder
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.hemingway.fields.StringValue
import app.home.Metric
import app.home.MetricReporter
import app.media.WebCookieJar
import app.prefs2.AuthenticationRepository
import app.prefs2.PreferencesStore
import eu.telmetix.shop.authentication.repository.datasource.remote.OAuthTokenResponse
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.Result
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.PreferencesTokenDataStore
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class GetActiveTokenUseCaseTest {
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("tokens", Context.MODE_PRIVATE)
    private val tokens = PreferencesTokenDataStore(preferences)
    /**
     * Records each refresh token passed to refreshOAuthToken, so a test can check how many
     * refreshes ran and with which token.
     */
    private val refreshedWith = mutableListOf<String>()
    /**
     * Defaults to an UnauthenticatedUserError, so a test that sets nothing gets a refused refresh.
     */
    private var refreshAnswer: Resource<OAuthTokenResponse> = Resource.Error(ErrorEntity.UnauthenticatedUserError)

    private val repository = object : AuthenticationRepository {
        override suspend fun refreshOAuthToken(refreshToken: String): Resource<OAuthTokenResponse> {
            refreshedWith += refreshToken
            return refreshAnswer
        }
        override suspend fun revokeOAuthTokens(accessToken: String) = Unit
        // getOAuthTokens returns the same answer as a refresh, so it follows whatever a test sets.
        override suspend fun getOAuthTokens(authCode: String, clientId: String, redirectUri: String) = refreshAnswer
    }
    private val logger = object : Logger {
        override fun error(message: String, customData: Map<String, String>) = Unit
        override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) = Unit
        override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
        override fun debug(message: String, context: Map<String, String>) = Unit
        override fun info(message: String, context: Map<String, String>) = Unit
        override fun warning(message: String, customData: Map<String, String>) = Unit
    }
    /**
     * Every flag reads as disabled, with null values and empty strings, so no flag-gated path runs
     * during logout.
     */
    private val flags = object : FeatureFlagProvider {
        override fun isEnabled(feature: FeatureFlag) = false
        override suspend fun getValue(feature: FeatureFlag): Any? = null
        override fun getStringValue(feature: FeatureFlag) = ""
        override fun getVariantName(feature: FeatureFlag) = ""
    }

    private fun useCase(): GetActiveTokenUseCase {
        val customers = PreferencesStore(preferences)
        // The logged-in check is true only while an access token is stored, so it follows what the
        // tests save and what logout clears.
        val logoutUser = LogoutUser(
            repository, UserLoggedInNotifier(object : ConditionCheck { override fun isEnabled() = tokens.getAccessToken() != null }), tokens, WebCookieJar(),
            ClearCustomerName(customers), ClearCustomerEmailAddress(customers), GetOAuthRefreshTokenUseCase(tokens),
            flags, logger, ClearCustomerId(customers), object : StringValue { override fun invoke(p1: String?) = Unit }, CartStore(),
        )
        val refresh = RefreshOAuthTokensUseCase(
            GetOAuthRefreshTokenUseCase(tokens), SaveOAuthAccessTokenUseCase(tokens), SaveOAuthRefreshTokenUseCase(tokens),
            repository, logger, logoutUser, object : MetricReporter { override fun report(metric: Metric) = Unit },
        )
        // A new Mutex is made on each call, so every use case built here has its own lock.
        return GetActiveTokenUseCase(
            GetOAuthAccessTokenUseCase(tokens), IsOAuthAccessTokenNearExpirationUseCase(logger, UrlSafeParameterEncoder()), refresh, Mutex(),
        )
    }

    /**
     * Only the payload part carries data: the first part is a fixed string and the signature is a
     * literal. URL_SAFE with NO_WRAP keeps the encoded payload on one line in the URL-safe
     * alphabet.
     */
    private fun jwt(secondsLeft: Long): String {
        val payload = """{"exp":${Instant.now().epochSecond + secondsLeft}}"""
        return "e30." + Base64.encodeToString(payload.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP) + ".signature"
    }

    @Test
    fun aTokenAboutToExpireIsRefreshedAndTheNewOneHandedOut() = runBlocking {
        val fresh = jwt(3600)
        // With 30 seconds left the token counts as near expiration, so the use case refreshes it
        // instead of handing it out.
        tokens.saveAccessToken(jwt(30))
        tokens.saveRefreshToken("refresh-1")
        refreshAnswer = Resource.Success(OAuthTokenResponse(fresh, "refresh-2"))

        // The access token from the refresh response is returned, and the only refresh sent used
        // the token stored beforehand.
        assertEquals(Result.Success(fresh, null), useCase().getActiveToken())
        assertEquals(listOf("refresh-1"), refreshedWith)
        // The refresh token in the response replaces the stored one.
        assertEquals("refresh-2", tokens.getRefreshToken())
    }

    @Test
    fun aRefusedRefreshLogsTheUserOutAndFails() = runBlocking {
        tokens.saveAccessToken(jwt(30))
        tokens.saveRefreshToken("refresh-1")

        // refreshAnswer keeps its default error here, so the refresh is refused.
        assertEquals(Result.Failure(listOf(ErrorEntity.UnauthenticatedUserError)), useCase().getActiveToken())
        // Both tokens being gone shows that LogoutUser ran and cleared storage.
        assertNull(tokens.getAccessToken())
        assertNull(tokens.getRefreshToken())
    }
}
