/*
 * Wraps a call so that an unauthenticated outcome leads to token recovery instead of failing at
 * once. The block runs once, and only when it reports an unauthenticated error is the stored
 * access token checked. If there is no token, the error is returned. If the token is not near
 * expiration, the user is logged out. Otherwise the tokens are refreshed and the block runs a
 * second time. The three public methods follow this same path and differ only in how failure is
 * signalled: a Resource error, a Result failure, or a thrown exception. Every logout goes through
 * one helper guarded by a shared flag.
 */
package app.auth

import app.customer.session.LogoutUser
import app.home.MetricEvent
import app.home.MetricReporter
import app.remote.AuthHandler
import app.screen3.GetOAuthAccessTokenUseCase
import app.screen3.IsOAuthAccessTokenNearExpirationUseCase
import app.screen3.RefreshOAuthTokensUseCase
import eu.telmetix.shop.authentication.AuthenticatorException
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.domain.errors.UnauthenticatedUserThrowable
import logging.Logger
import retrofit2.HttpException

internal class AuthHandlerImpl(
    private val authRepository: LogoutUser,
    private val analytics: MetricReporter,
    private val tokenRefresher: RefreshOAuthTokensUseCase,
    private val tokenStorage: GetOAuthAccessTokenUseCase,
    private val tokenValidator: IsOAuthAccessTokenNearExpirationUseCase,
    private val logger: Logger,
) : AuthHandler {

    /**
     * A Success can still carry errors, so it counts as unauthenticated when its optional error
     * list holds the unauthenticated marker; a null list gives false, and Empty never counts.
     */
    private fun Result<*>.isUnauthenticated(): Boolean = when (this) {
        is Result.Success ->
            errors?.contains(UnauthenticatedUserThrowable) ?: false

        is Result.Failure ->
            errors.contains(UnauthenticatedUserThrowable)

        is Result.Empty ->
            false
    }

    /**
     * The block may run twice, so it must tolerate being repeated; any first result other than an
     * unauthenticated error is returned untouched.
     */
    override suspend fun <T> checkAuthResultOf(token: String, block: suspend () -> Resource<T>): Resource<T> {
        val result = block()
        if (result !is Resource.Error || result.error !is ErrorEntity.UnauthenticatedUserError) return result

        val currentAccessToken = tokenStorage.tokenStore.getAccessToken()
        if (currentAccessToken == null) {
            logger.warning("Gandalf - Token is not exist and got back 401 error...: $token")
            return Resource.Error(ErrorEntity.UnauthenticatedUserError)
        }

        // A token that is not near expiration but was still rejected cannot be fixed by
        // refreshing, so that case logs the user out instead of refreshing.
        val hasTokenExpired = tokenValidator.isNearExpiration(currentAccessToken)

        if (!hasTokenExpired) {
            logoutAfterRejectedToken(token)
            return Resource.Error(ErrorEntity.UnauthenticatedUserError)
        }

        logger.error("Gandalf - Token is expired and request returned 401. Refreshing the token...: $token")

        // Any refresh outcome other than Success ends here, with neither a retry nor a logout.
        val refreshTokenResource = tokenRefresher.refreshTokens()
        if (refreshTokenResource !is Resource.Success) {
            return Resource.Error(ErrorEntity.UnauthenticatedUserError)
        }

        logger.info("Gandalf - Refreshed the token and retrying the last request...: $token")
        // The retry's result is returned whatever it is; only a second unauthenticated error also
        // triggers a logout.
        val retryResult = block()
        if (retryResult is Resource.Error && retryResult.error is ErrorEntity.UnauthenticatedUserError) {
            logoutAfterRetryFailure(token)
        } else {
            logger.info("Gandalf - Retrying request worked successfully...: $token")
        }
        return retryResult
    }

    /**
     * The unchecked casts let the same unauthenticated failure value be returned as a Result of
     * any T.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> checkAuthQueryResult(token: String, block: suspend () -> Result<T>): Result<T> {
        val result = block()
        if (!result.isUnauthenticated()) return result

        val currentAccessToken = tokenStorage.tokenStore.getAccessToken()
        if (currentAccessToken == null) {
            logger.warning("Gandalf - Token is not exist and got back 401 error...: $token")
            return Result.Failure(listOf(UnauthenticatedUserThrowable)) as Result<T>
        }

        val hasTokenExpired = tokenValidator.isNearExpiration(currentAccessToken)

        if (!hasTokenExpired) {
            logoutAfterRejectedToken(token)
            return Result.Failure(listOf(UnauthenticatedUserThrowable)) as Result<T>
        }

        logger.error("Gandalf - Token is expired and request returned 401. Refreshing the token...: $token")

        val refreshTokenResource = tokenRefresher.refreshTokens()
        if (refreshTokenResource !is Resource.Success) {
            return Result.Failure(listOf(UnauthenticatedUserThrowable)) as Result<T>
        }

        logger.info("Gandalf - Refreshed the token and retrying the last request...: $token")
        val retryResult = block()
        if (retryResult.isUnauthenticated()) {
            logoutAfterRetryFailure(token)
        } else {
            logger.info("Gandalf - Retrying request worked successfully...: $token")
        }
        return retryResult
    }

    override suspend fun <T> checkAuth(token: String, block: suspend () -> T): T {
        val error = try {
            // On success the return inside try exits with the block's value, so the catch only
            // turns a thrown error into a value for the checks below.
            return block()
        } catch (throwable: Throwable) {
            throwable
        }

        // Only a 401 response or rejected credentials are handled here
        if ((error !is HttpException || error.code() != 401) && error !is AuthenticatorException.InvalidCredentials) {
            // Every other error, including coroutine cancellation, is rethrown unchanged without
            // touching tokens.
            throw error
        }

        val currentAccessToken = tokenStorage.tokenStore.getAccessToken()
        if (currentAccessToken == null) {
            logger.warning("Gandalf - Token is not exist and got back 401 error...: $token")
            throw UnauthenticatedUserThrowable
        }

        val hasTokenExpired = tokenValidator.isNearExpiration(currentAccessToken)
        if (!hasTokenExpired) {
            logoutAfterRejectedToken(token)
            throw UnauthenticatedUserThrowable
        }

        logger.error("Gandalf - Token is expired and request returned 401. Refreshing the token...: $token")
        val refreshTokenResource = tokenRefresher.refreshTokens()
        if (refreshTokenResource !is Resource.Success) {
            throw UnauthenticatedUserThrowable
        }

        logger.info("Gandalf - Refreshed the token and retrying the last request...: $token")
        // A retry error is always rethrown; only a 401 or invalid credentials logs the user out
        // first.
        val retryResult = try {
            block()
        } catch (retryError: Throwable) {
            if ((retryError is HttpException && retryError.code() == 401) ||
                retryError is AuthenticatorException.InvalidCredentials
            ) {
                logoutAfterRetryFailure(token)
            }
            throw retryError
        }
        // A null retry result is raised as unauthenticated, so after a refresh this method never
        // returns null even when T is nullable.
        if (retryResult != null) return retryResult

        logger.warning("Gandalf - Token is not exist and got back 401 error...: $token")
        throw UnauthenticatedUserThrowable
    }

    private suspend fun logoutAfterRejectedToken(token: String) {
        logger.error("Gandalf - Token is not expired but still got 401. Logging out the user...: $token")
        analytics.report(MetricEvent.LogoutByUnauthorizedResponseWithValidToken)
        logoutUser()
    }

    private suspend fun logoutAfterRetryFailure(token: String) {
        logger.error("Gandalf - Retrying request failed again with 401. Logging out the user...: $token")
        analytics.report(MetricEvent.LogoutByUnauthorizedResponseRetryFailure)
        logoutUser()
    }

    /**
     * True only while a logout is running, so any call that sees it set returns early instead of
     * starting a second logout.
     */
    private var loggingOut = false

    private suspend fun logoutUser() {
        if (loggingOut) return

        loggingOut = true
        try {
            analytics.report(MetricEvent.Unauthorized)
            authRepository.logoutUser()
        } finally {
            // Reset even if logoutUser throws, so later logouts are not blocked.
            loggingOut = false
        }
    }
}
