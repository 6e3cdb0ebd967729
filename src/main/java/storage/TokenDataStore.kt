package storage

/**
 * Where the login's tokens and the values of the authorization exchange are kept: the access and
 * refresh tokens, the state and code verifier sent when the login started, and the code it returned.
 */
interface TokenDataStore {

    fun getAccessToken(): String?

    fun saveAccessToken(accessToken: String)

    fun getRefreshToken(): String?

    fun saveRefreshToken(refreshToken: String)

    fun getAuthorizeState(): String?

    fun saveAuthorizeState(authorizeState: String)

    fun getCodeVerifier(): String?

    fun saveCodeVerifier(codeVerifier: String)

    fun getAuthorizationCode(): String?

    fun saveAuthorizationCode(authorizationCode: String)

    fun clearTokens()
}
