package repository

import eu.telmetix.shop.authentication.repository.datasource.remote.OAuthTokenResponse
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource

typealias AuthenticationRepository = app.prefs2.AuthenticationRepository

/**
 * The exchange of the login's authorization code for tokens, under the name the login calls it
 * by: getOAuthTokens sends the code verifier second. Without a stored code or verifier there is
 * nothing to exchange, and the exchange fails without a request.
 */
suspend fun AuthenticationRepository.fetchTokens(
    authorizationCode: String?,
    codeVerifier: String?,
    redirectUri: String,
): Resource<OAuthTokenResponse> {
    if (authorizationCode == null || codeVerifier == null) {
        return Resource.Error(ErrorEntity.UnknownError(Throwable("No authorization code or code verifier stored.")))
    }
    return getOAuthTokens(authorizationCode, codeVerifier, redirectUri)
}
