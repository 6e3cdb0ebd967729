package app.screen3

import storage.TokenDataStore

/**
 * Only exposes the store; callers read the refresh token from it directly.
 */
internal class GetOAuthRefreshTokenUseCase(
    val tokenStore: TokenDataStore,
)
