/*
 * Exposes a token store; callers save access tokens through it directly.
 */
package app.screen3

import storage.TokenDataStore

internal class SaveOAuthAccessTokenUseCase(
    val tokenStore: TokenDataStore,
)
