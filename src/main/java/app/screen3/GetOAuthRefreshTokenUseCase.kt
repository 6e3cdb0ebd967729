package app.screen3

import storage.TokenDataStore

/**
 * use case which knows how to get the refresh token; null when none is stored.
 */
internal class GetOAuthRefreshTokenUseCase(
    val tokenStore: TokenDataStore,
) {
    operator fun invoke(): String? = tokenStore.getRefreshToken()
}
