package app.screen3

import storage.TokenDataStore
import app.content.model.SuspendSupplier

/**
 * use case which knows how to get an access token
 */
internal class GetOAuthAccessTokenUseCase(
    private val tokenStore: TokenDataStore,
) : SuspendSupplier<String?> {

    /**
     * Returns null when no access token is stored, which callers treat as a failure.
     */
    override operator fun invoke(): String? = tokenStore.getAccessToken()
}
