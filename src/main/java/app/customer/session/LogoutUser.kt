/*
 * Logs the user out: revokes OAuth tokens if a refresh token exists, clears cookies, stored tokens
 * and the saved customer name, email and id, then republishes the login state, nulls the user-id
 * property and zeroes the cart count.
 */
package app.customer.session

import app.media.WebCookieJar
import app.prefs2.AuthenticationRepository
import app.tokens.TokenDataStore

internal data class LogoutUser(
    private val authenticationRepository: AuthenticationRepository,
    private val userLoggedInNotifier: UserLoggedInNotifier,
    private val tokenDataStore: TokenDataStore,
    private val cookieClearer: WebCookieJar,
    private val clearCustomerName: app.customer.session.ClearCustomerName,
    private val clearCustomerEmailAddress: app.customer.session.ClearCustomerEmailAddress,
    private val getOAuthRefreshToken: app.screen3.GetOAuthRefreshTokenUseCase,
    private val mireNorManager: app.featureflag.FeatureFlagProvider,
    private val logger: logging.Logger,
    private val clearCustomerId: app.customer.session.ClearCustomerId,
    private val setUserPropertiesUserIdUseCase: ufo.SetUserPropertiesUserIdUseCase,
    private val cartStore: app.cart.CartStore
) {

    suspend operator fun invoke() {
        // With no refresh token, revocation is skipped and the clearing steps still run.
        getOAuthRefreshToken()?.let { authenticationRepository.revokeOAuthTokens(it) }
        cookieClearer.clearCookies()
        tokenDataStore.clearTokens()
        clearCustomerName()
        clearCustomerEmailAddress()
        clearCustomerId()
        // Reads session.isEnabled() only after every clearing step above has run.
        userLoggedInNotifier.emitLoginState()
        setUserPropertiesUserIdUseCase(null)
        cartStore.cartCount.value = 0
    }
}
