/*
 * Hands out an access token that is not about to expire, refreshing it through
 * RefreshOAuthTokensUseCase when needed. Refreshes run under a shared mutex, and the expiry check
 * is repeated inside the lock, so a caller that waited reuses a token another caller just stored.
 */
package app.screen3

import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.domain.errors.NullDataThrowable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import usecase.GetActiveToken

internal class GetActiveTokenUseCase(
    private val getAccessTokenUseCase: GetOAuthAccessTokenUseCase,
    private val isAccessTokenNearExpirationUseCase: IsOAuthAccessTokenNearExpirationUseCase,
    private val refreshTokensUseCase: RefreshOAuthTokensUseCase,
    private val mutex: Mutex,
) : GetActiveToken<String> {

    /**
     * A token not near expiry skips the refresh and is re-read from the store. A failed refresh
     * returns its Failure directly. With no stored token, the result is NullDataThrowable.
     */
    override suspend fun getActiveToken(): Result<String> =
        getAccessTokenUseCase()
            ?.takeIf { isAccessTokenNearExpirationUseCase(it) }
            ?.let { refreshTheToken() }
            ?: getAccessTokenUseCase()?.let { Result.Success(it, null) }
            ?: Result.Failure(listOf(NullDataThrowable()))

    suspend fun refreshTheToken(): Result<String> =
        mutex.withLock {
            // Check again under the lock: another caller may already have refreshed the token
            getAccessTokenUseCase()
                ?.takeIf { isAccessTokenNearExpirationUseCase(it) }
                ?.also {
                    // Null makes the refresh use the stored refresh token. Only an Error result
                    // aborts; any other result falls through to reading the store.
                    when (val result = refreshTokensUseCase(null)) {
                        is Resource.Success -> Unit
                        is Resource.Error -> return@withLock Result.Failure(listOf(result.error))
                        else -> Unit
                    }
                }

            getAccessTokenUseCase()?.let { Result.Success(it, null) } ?: Result.Failure(listOf(NullDataThrowable()))
        }
}
