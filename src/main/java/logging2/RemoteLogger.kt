/*
 * Reports each message to Timber at the matching level and then to LoggingRepository. An ERROR
 * whose throwable is a cancellation, or whose message mentions a failed connection or a timeout,
 * stops after Timber. When a throwable is present, its class and message and the location of
 * report's caller are merged into the extra information sent remotely.
 */
package logging2

import app.errors.ErrorReporter
import listeners2.LoggingRepository
import loglevel.LogLevel
import loglevel.LogLevel.DEBUG
import loglevel.LogLevel.ERROR
import loglevel.LogLevel.INFO
import loglevel.LogLevel.VERBOSE
import loglevel.LogLevel.WARNING
import java.util.concurrent.CancellationException
import timber.log.Timber

internal class RemoteLogger(
    private val loggingRepository: LoggingRepository,
) : ErrorReporter {
    override suspend fun report(
        level: LogLevel,
        message: String,
        additionalInformation: Map<String, String>,
        throwable: Throwable?,
    ) {
        when (level) {
            VERBOSE -> Timber.v(throwable, message)
            DEBUG -> Timber.d(throwable, message)
            INFO -> Timber.i(throwable, message)
            WARNING -> Timber.w(throwable, message)
            ERROR -> Timber.e(throwable, message)
        }

        // Only ERROR reports with a throwable are filtered; a WARNING carrying the same
        // cancellation still reaches the repository.
        if (throwable != null && level == ERROR) {
            // Coroutine cancellation on the JVM uses this same class, so cancelled coroutines are
            // filtered here too.
            val isCancellationException = throwable is CancellationException
            // The match is a case-sensitive substring test; a null message becomes empty and
            // matches neither phrase.
            val isConnectionException =
                throwable.localizedMessage.orEmpty().let {
                    it.contains("failed to connect") || it.contains("timeout")
                }
            if (isCancellationException || isConnectionException) return
        }

        val additional =
            if (throwable != null) {
                // Captures the stack here rather than the throwable's own, so the frame recorded
                // is the second frame of this fresh trace, the caller of report; a trace of one
                // frame or fewer yields "Unknown" fields.
                val actualStackTrace =
                    Throwable()
                        .stackTrace
                        .let { stackTrace ->
                            if (stackTrace.size <= 1) {
                                null
                            } else {
                                stackTrace
                            }
                        }
                        ?.get(1)
                // "exception" holds the class's toString, for example "class java.io.IOException",
                // and not just the simple name.
                mapOf(
                    "exception" to throwable::class.java.toString(),
                    "message" to (throwable.localizedMessage ?: "Unknown"),
                    "file name" to (actualStackTrace?.fileName ?: "Unknown"),
                    "class name" to (actualStackTrace?.className ?: "Unknown"),
                    "method name" to (actualStackTrace?.methodName ?: "Unknown"),
                    "line number" to (actualStackTrace?.lineNumber?.toString() ?: "Unknown"),
                )
            } else {
                emptyMap()
            }

        // Map plus keeps the right-hand value on a clash, so these throwable keys override
        // same-named caller keys such as "message".
        loggingRepository.sendLog(
            level.value,
            message,
            additionalInformation + additional,
        )
    }
}
