/*
 * Carries out the OAuth repository contract over OAuthService. Every call sends the client string
 * "AppAndroid", and the token calls add a grant type that fits the call. The two token-fetching
 * calls run on the injected dispatcher, and any thrown error is passed to the logger's handleError
 * together with the class and method names. Equality, hashing and toString are based on the three
 * constructor values.
 */
package app.prefs2

import eu.telmetix.shop.authentication.repository.datasource.remote.OAuthTokenResponse
import eu.telmetix.shop.common.Resource
import kotlinx.coroutines.withContext

class AuthenticationRepositoryImpl(
    val oAuthService: app.oauth.OAuthService,
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    val dataErrorHandler: app.errors.Logger
) : AuthenticationRepository {

    override suspend fun refreshOAuthToken(refreshToken: String): Resource<OAuthTokenResponse> {
        return withContext(dispatcher) {
            try {
                val response = oAuthService.refreshToken("AppAndroid", "refresh_token", refreshToken)
                Resource.Success(response)
            } catch (e: Throwable) {
                // The logger's return value becomes the withContext result, so a failed call
                // yields whatever Resource handleError builds.
                dataErrorHandler.handleError("AuthenticationRepositoryImpl", "refreshOAuthTokens", e, emptyList())
            }
        }
    }

    override suspend fun revokeOAuthTokens(accessToken: String) {
        // This call does not use withContext and so runs in the caller's context. A failure here
        // is only logged, because nothing is returned.
        try {
            oAuthService.revokeToken("AppAndroid", accessToken)
        } catch (e: Throwable) {
            dataErrorHandler.handleError("AuthenticationRepositoryImpl", "revokeOAuthTokens", e, emptyList())
        }
    }

    override suspend fun getOAuthTokens(authCode: String, clientId: String, redirectUri: String): Resource<OAuthTokenResponse> {
        return withContext(dispatcher) {
            try {
                val response = oAuthService.getTokens("AppAndroid", "authorization_code", authCode, clientId, redirectUri)
                Resource.Success(response)
            } catch (e: Throwable) {
                dataErrorHandler.handleError("AuthenticationRepositoryImpl", "getOAuthTokens", e, emptyList())
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthenticationRepositoryImpl) return false
        val that = other
        if (oAuthService != that.oAuthService) return false
        if (dispatcher != that.dispatcher) return false
        if (dataErrorHandler != that.dataErrorHandler) return false
        return true
    }

    /**
     * Combines the three fields with multiplier 31 in constructor order. These are the same fields
     * equals compares, so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        var h1 = oAuthService.hashCode() * 31
        val h2 = (h1 + dispatcher.hashCode()) * 31
        return h2 + dataErrorHandler.hashCode()
    }

    override fun toString(): String {
        return "AuthenticationRepositoryImpl(oAuthService=$oAuthService, dispatcher=$dispatcher, dataErrorHandler=$dataErrorHandler)"
    }
}
