/*
 * Exposes a token store; callers save refresh tokens through it directly.
 */
package app.screen3

import storage.TokenDataStore

internal class SaveOAuthRefreshTokenUseCase(
    val tokenStore: TokenDataStore,
)
