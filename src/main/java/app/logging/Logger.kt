package app.logging

import android.util.Log
import eu.telmetix.shop.common.Result
import timber.log.Timber

/**
 * Levelled logger of the cart service and the configurator alternatives; writes through Timber.
 */
class Logger {

    fun log(level: LogLevel, message: String, throwable: Throwable? = null) {
        val priority = when (level) {
            LogLevel.VERBOSE -> Log.VERBOSE
            LogLevel.DEBUG -> Log.DEBUG
            LogLevel.INFO -> Log.INFO
            LogLevel.WARNING -> Log.WARN
            LogLevel.ERROR -> Log.ERROR
        }
        Timber.log(priority, throwable, message)
    }

    /**
     * Logs a failed call of methodName and hands back the failure result carrying the throwable.
     */
    fun error(tag: String, methodName: String, throwable: Throwable): Result<Unit> {
        Timber.tag(tag).e(throwable, "%s failed", methodName)
        return Result.Failure(listOf(throwable))
    }
}
