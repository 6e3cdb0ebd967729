/*
 * Declares suspend OAuth operations to exchange an authorization code, refresh tokens and revoke
 * an access token. The first two return the token response wrapped in Resource.
 */
package app.prefs2

import eu.telmetix.shop.authentication.repository.datasource.remote.OAuthTokenResponse
import eu.telmetix.shop.common.Resource

interface AuthenticationRepository {
    suspend fun refreshOAuthToken(refreshToken: String): Resource<OAuthTokenResponse>
    suspend fun revokeOAuthTokens(accessToken: String)
    suspend fun getOAuthTokens(
        authCode: String,
        clientId: String,
        redirectUri: String
    ): Resource<OAuthTokenResponse>
}
