package app.error

import timber.log.Timber

/**
 * Handles a failure by logging it, and nothing more.
 */
class UnitLoggingErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
