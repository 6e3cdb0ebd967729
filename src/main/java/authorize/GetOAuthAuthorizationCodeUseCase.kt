package authorize

import storage.TokenDataStore

/**
 * Only exposes the store; the login reads the authorization code the redirect brought from it.
 */
internal class GetOAuthAuthorizationCodeUseCase(
    val tokenStore: TokenDataStore,
)
