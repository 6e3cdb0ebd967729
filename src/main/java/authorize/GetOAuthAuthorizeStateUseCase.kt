package authorize

import storage.TokenDataStore

/**
 * Only exposes the store; the login reads the state it sent with the authorize request from it.
 */
internal class GetOAuthAuthorizeStateUseCase(
    val tokenStore: TokenDataStore,
)
