package errorhandling

import eu.telmetix.shop.common.Result

/**
 * The account repository's handler of a failed call: logs the failure under its source and action
 * with the extras given, and hands the caller the failure as a result.
 */
class Logger(private val logger: logging.Logger) {

    fun error(source: String, action: String, throwable: Throwable, extras: Map<String, String>): LoggedError {
        logger.exception("$source: $action failed", throwable, extras)
        return LoggedError(throwable)
    }

    /** A logged failure; as a result, a failure with its throwable. */
    class LoggedError(private val throwable: Throwable) {
        fun toResult(): Result<Nothing> = Result.Failure(listOf(throwable))
    }
}
