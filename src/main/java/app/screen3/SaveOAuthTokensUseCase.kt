/*
 * Completes the login redirect. It checks the returned authorize state against the stored one,
 * stores the authorization code, and exchanges it for tokens using the stored code verifier and
 * the return URL. On success it stores both tokens and the customer id, clears web cookies and
 * signals login. Each failure comes back as Resource.Error with no tokens written.
 */
package app.screen3

import app.auth.AuthorizeUrlDependencies as AuthenticationUrlHelper
import authorize.GetOAuthAuthorizationCodeUseCase
import authorize.GetOAuthAuthorizeStateUseCase
import com.google.android.gms.internal.ads.y81
import app.media.WebCookieJar
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import repository.AuthenticationRepository
import repository.fetchTokens
import app.customer.session.SaveCustomerId
import app.customer.session.UserLoggedInNotifier
import storage.TokenDataStore
import app.content.model.SuspendFunction2
import verifier.GetOAuthCodeVerifierUseCase

/**
 * use case which knows how to save access and refresh tokens after login
 */
internal class SaveOAuthTokensUseCase(
    private val getAuthorizeStateUseCase: GetOAuthAuthorizeStateUseCase,
    private val getCodeVerifierUseCase: GetOAuthCodeVerifierUseCase,
    private val getAuthorizationCodeUseCase: GetOAuthAuthorizationCodeUseCase,
    private val saveAuthorizationCodeUseCase: y81,
    private val saveAccessTokenUseCase: SaveOAuthAccessTokenUseCase,
    private val saveRefreshTokenUseCase: SaveOAuthRefreshTokenUseCase,
    private val authenticationRepository: AuthenticationRepository,
    private val authenticationUrlHelper: AuthenticationUrlHelper,
    private val loginNotifier: UserLoggedInNotifier,
    private val cookieStorage: WebCookieJar,
    private val saveCustomerId: SaveCustomerId,
) : SuspendFunction2<SaveOAuthTokensUseCase.Params, Resource<Unit>> {
    override suspend operator fun invoke(params: Params): Resource<Unit> {
        // A state that differs from the one stored before the redirect rejects the callback before
        // anything is written, including the authorization code.
        if (getAuthorizeStateUseCase.tokenStore.getAuthorizeState() != params.authorizeState) {
            return Resource.Error(ErrorEntity.UnknownError(Throwable("Login state doesn't match with app.")))
        }

        (saveAuthorizationCodeUseCase.a as TokenDataStore).saveAuthorizationCode(params.authorizationCode)

        // The exchange uses the code read back from the store just written, together with the
        // verifier stored when the login began.
        when (
            val result = authenticationRepository.fetchTokens(
                authorizationCode = getAuthorizationCodeUseCase.tokenStore.getAuthorizationCode(),
                codeVerifier = (getCodeVerifierUseCase.tokenStore as TokenDataStore).getCodeVerifier(),
                redirectUri = authenticationUrlHelper.getReturnUrl(),
            )
        ) {
            is Resource.Success -> {
                // Tokens are stored first, before the customer id is saved from the access token,
                // cookies are cleared and login is announced. This way anything reacting to
                // emitLoginState finds the tokens already in place.
                saveAccessTokenUseCase.tokenStore.saveAccessToken(result.data.accessToken)
                saveRefreshTokenUseCase.tokenStore.saveRefreshToken(result.data.refreshToken)
                saveCustomerId(result.data.accessToken)
                cookieStorage.clearCookies()
                loginNotifier.emitLoginState()

                return Resource.Success(Unit)
            }

            is Resource.Error -> {
                return Resource.Error(result.error)
            }

            else -> {
                // Any Resource other than Success or Error also yields an UnknownError.
                return Resource.Error(ErrorEntity.UnknownError(Throwable("Login state doesn't match with app.")))
            }
        }
    }

    data class Params(val authorizeState: String, val authorizationCode: String)
}
