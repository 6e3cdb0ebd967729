package verifier

import storage.TokenDataStore

/**
 * Only exposes the store; the login reads the PKCE code verifier kept for the token exchange.
 */
internal class GetOAuthCodeVerifierUseCase(
    val tokenStore: TokenDataStore,
)
