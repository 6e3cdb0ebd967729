/*
 * Exchanges a refresh token for a new access and refresh token pair through
 * AuthenticationRepository and stores both on success. Every failure becomes a Resource.Error.
 * Blank tokens in a successful reply, and authentication or bad-request errors, also log the user
 * out and report a metric. Other errors are only logged. GetActiveTokenUseCase calls this with
 * null while holding its mutex.
 */
package app.screen3

import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import logging.Logger
import app.home.MetricEvent
import app.home.MetricReporter
import app.prefs2.AuthenticationRepository
import app.customer.session.LogoutUser
import app.content.model.SuspendFunction2

/**
 * Using the refresh token to fetch new access and refresh tokens
 */
internal class RefreshOAuthTokensUseCase(
    private val getRefreshTokenUseCase: GetOAuthRefreshTokenUseCase,
    private val saveAccessTokenUseCase: SaveOAuthAccessTokenUseCase,
    private val saveRefreshTokenUseCase: SaveOAuthRefreshTokenUseCase,
    private val authenticationRepository: AuthenticationRepository,
    private val logger: Logger,
    private val logoutUser: LogoutUser,
    private val monitoring: MetricReporter,
) : SuspendFunction2<String?, Resource<Unit>> {

    /**
     * Passing null uses the stored refresh token (an empty one when none is stored, which the
     * server refuses); an authentication or bad-request failure logs the user out, other errors do
     * not.
     */
    override suspend operator fun invoke(refreshToken: String?): Resource<Unit> {
        val token = refreshToken ?: getRefreshTokenUseCase.tokenStore.getRefreshToken().orEmpty()
        when (val result = authenticationRepository.refreshOAuthToken(token)) {
            is Resource.Success -> {
                val accessToken = result.data.accessToken
                val newRefreshToken = result.data.refreshToken
                // A successful reply with either token blank is handled as a lost session. Neither
                // token from it is saved, and the caller gets NullDataError.
                if (accessToken.isBlank() || newRefreshToken.isBlank()) {
                    logger.error("Gandalf - failed to refresh token because access token and refresh token returned empty. Logging out the user...")
                    monitoring.report(MetricEvent.LogoutByRefreshTokenEmpty)
                    logoutUser()
                    return Resource.Error(ErrorEntity.NullDataError)
                }
                // Both saves happen only after both tokens passed the blank check, so this reply
                // never stores one token without the other.
                saveAccessTokenUseCase.tokenStore.saveAccessToken(accessToken)
                saveRefreshTokenUseCase.tokenStore.saveRefreshToken(newRefreshToken)
                return Resource.Success(Unit)
            }

            is Resource.Error -> when (result.error) {
                is ErrorEntity.UnauthenticatedUserError, is ErrorEntity.BadRequestError -> {
                    // These two error kinds end the session, and this metric is kept separate from
                    // the blank-token case. The original error is returned so callers can see the
                    // cause.
                    logger.exception(message = "Gandalf - failed to refresh token. Logging out the user...", result.error)
                    monitoring.report(MetricEvent.LogoutByRefreshTokenFailure)
                    logoutUser()
                    return Resource.Error(result.error)
                }

                else -> {
                    // Any other error leaves the user signed in and the stored tokens untouched.
                    // The access token therefore still looks near expiry, and the next
                    // getActiveToken call tries the refresh again.
                    logger.exception(message = "Gandalf - Failed to refresh token.", result.error)
                    return Resource.Error(result.error)
                }
            }

            else -> return Resource.Error(ErrorEntity.UnknownError(null))
        }
    }
}
