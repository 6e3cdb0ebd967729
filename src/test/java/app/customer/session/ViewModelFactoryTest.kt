/*
 * Builds a ViewModelFactory from providers wrapping small test objects, gets a LogoutUser from it,
 * runs it and checks the order of its side effects. The token store and the authentication
 * repository append to a shared events list, which shows that revocation is called with the stored
 * refresh token before the tokens are cleared. Clearing the refresh token also flips the
 * notifier's condition, so its logged-in flag reads false afterwards. The cart count, set to 3 at
 * the start, ends at 0.
 */
package app.customer.session

import android.content.Context
import app.auth.ConditionCheck
import app.configurator2.LoggerProvider
import app.factories4.SwitchingFactory
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.hemingway.fields.StringValue
import app.prefs2.AuthenticationRepository
import app.prefs2.PreferencesProvider
import app.prefs2.PreferencesStore
import app.screen3.GetOAuthRefreshTokenUseCase
import eu.telmetix.shop.authentication.repository.datasource.remote.OAuthTokenResponse
import eu.telmetix.shop.common.Resource
import kotlinx.coroutines.runBlocking
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import provider.Provider
import storage.TokenDataStore
import timing.TimerSource

@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryTest {
    /**
     * Shared log written by clearTokens and revokeOAuthTokens; the test asserts its order.
     */
    private val events = mutableListOf<String>()
    /**
     * Read by getRefreshToken and by the notifier's condition. clearTokens sets it to null, which
     * is what turns the logged-in state false.
     */
    private var refreshToken: String? = "refresh-1"

    private val tokens = object : TokenDataStore {
        override fun getAccessToken(): String? = null
        override fun saveAccessToken(accessToken: String) = Unit
        override fun getRefreshToken(): String? = refreshToken
        override fun saveRefreshToken(refreshToken: String) = Unit
        override fun getAuthorizeState(): String? = null
        override fun saveAuthorizeState(authorizeState: String) = Unit
        override fun getCodeVerifier(): String? = null
        override fun saveCodeVerifier(codeVerifier: String) = Unit
        override fun getAuthorizationCode(): String? = null
        override fun saveAuthorizationCode(authorizationCode: String) = Unit
        override fun clearTokens() {
            events += "tokens cleared"
            refreshToken = null
        }
    }

    private val authentication = object : AuthenticationRepository {
        // error() throws, so the test fails if logout calls this method or getOAuthTokens below.
        override suspend fun refreshOAuthToken(refreshToken: String): Resource<OAuthTokenResponse> = error("not called")
        override suspend fun revokeOAuthTokens(accessToken: String) {
            events += "revoked $accessToken"
        }
        override suspend fun getOAuthTokens(authCode: String, clientId: String, redirectUri: String): Resource<OAuthTokenResponse> =
            error("not called")
    }

    private val flags = object : FeatureFlagProvider {
        override fun isEnabled(feature: FeatureFlag) = false
        override suspend fun getValue(feature: FeatureFlag): Any? = null
        override fun getStringValue(feature: FeatureFlag) = ""
        override fun getVariantName(feature: FeatureFlag) = ""
    }

    /**
     * Discards every log call, since logging is not checked here.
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
     * Wraps a fixed value in the LoggerProvider interface; the factory's logger and StringValue
     * parameters are filled this way.
     */
    private fun <T> providing(value: T) = object : LoggerProvider<T> {
        override fun get() = value
    }

    @Test
    fun theLogoutItBuildsRevokesTheStoredRefreshTokenBeforeClearingAndEmptiesTheGraphsCartStore() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("customer", Context.MODE_PRIVATE)
        val customers = PreferencesStore(preferences)
        // cartCount is set to 3 here and cartSize is read at the end, so a final 0 shows that
        // logout emptied the cart.
        val cartStore = TimerSource().apply { cartCount.value = 3 }
        // The condition reads refreshToken each time it is checked, so it reports enabled until
        // clearTokens runs.
        val notifier = UserLoggedInNotifier(object : ConditionCheck {
            override fun isEnabled() = refreshToken != null
        })
        // The arguments are positional and must match the constructor's order. Each Provider
        // lambda returns the same shared instance on every get.
        val factory = ViewModelFactory(
            Provider { authentication }, Provider { notifier }, Provider { tokens },
            SwitchingFactory(PreferencesProvider(0, Provider { preferences })), Provider { ClearCustomerEmailAddress(customers) },
            Provider { GetOAuthRefreshTokenUseCase(tokens) }, Provider { flags }, providing(logger), Provider { ClearCustomerId(customers) },
            providing<StringValue>(object : StringValue {
                override fun invoke(userId: String?) = Unit
            }), Provider { cartStore },
        )

        // The factory's result is cast to LogoutUser, so any other type throws ClassCastException.
        // invoke suspends, and runBlocking runs it to completion before the checks.
        runBlocking { (factory.get() as LogoutUser).invoke() }

        // Revocation receives the refresh token and happens before clearing. Called after
        // clearing, getRefreshToken would already return null.
        assertEquals(listOf("revoked refresh-1", "tokens cleared"), events)
        assertFalse(notifier.loggedInStateFlow.value)
        assertEquals(0, cartStore.cartSize.value)
    }
}
