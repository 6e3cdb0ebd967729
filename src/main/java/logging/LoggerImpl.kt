/*
 * Implements Logger by printing every message through Timber and passing it on to the injected
 * loggingRepository with a level string and a data map. exceptions folds its list into one
 * throwable and hands it to exception. exception adds metadata about the calling code and drops
 * some failures from the remote send.
 */
package logging

import com.google.android.gms.internal.ads.ua2
import eu.telmetix.shop.common.throwables.MultiThrowables
import java.util.concurrent.CancellationException
import timber.log.Timber

class RemoteLogger(
    private val loggingRepository: ua2,
) : Logger {

    override fun warning(message: String, customData: Map<String, String>) {
        Timber.w(message)
        loggingRepository.a("warning", message, customData)
    }

    override fun info(message: String, context: Map<String, String>) {
        Timber.i(message)
        loggingRepository.a("info", message, context)
    }

    /**
     * More than one throwable is wrapped in MultiThrowables, and exactly one is passed as is. An
     * empty list makes single() throw NoSuchElementException.
     */
    override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) {
        exception(
            message = message,
            throwable = if (throwables.size > 1) {
                MultiThrowables(throwables)
            } else {
                throwables.single()
            },
            customData = customData,
        )
    }

    override fun debug(message: String, context: Map<String, String>) {
        Timber.d(message)
        loggingRepository.a("debug", message, context)
    }

    override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) {
        // This fresh Throwable captures the current call stack, which locates the code that called
        // the logger rather than where the logged throwable came from.
        val origin = Throwable()
        Timber.e(throwable, message)

        val ignoredFileNames = listOf("Logger.kt", "LoggerImpl.kt")
        // Cancellations, and messages containing "failed to connect" or "timeout"
        // (case-sensitive), still go to Timber but are not sent remotely. For example, an
        // exception whose message is "Read timeout" is skipped.
        val isNotCancellation = throwable !is CancellationException
        val isNotGraphqlTimeout = isNotCancellation &&
                "failed to connect" !in throwable.localizedMessage.orEmpty() &&
                "timeout" !in throwable.localizedMessage.orEmpty()

        if (isNotGraphqlTimeout) {
            // First stack frame outside the logging classes
            val thrownIn = origin.stackTrace.firstOrNull { stacktrace ->
                stacktrace.fileName !in ignoredFileNames
            }

            // customData is added last, so on a clashing key it wins. For example, a
            // caller-supplied "message" entry replaces the throwable's message.
            loggingRepository.a(
                "error",
                message,
                mapOf(
                    "exception" to throwable.javaClass.toString(),
                    "message" to (throwable.localizedMessage ?: "Unknown"),
                    "file name" to (thrownIn?.fileName ?: "Unknown"),
                    "class name" to (thrownIn?.className ?: "Unknown"),
                    "method name" to (thrownIn?.methodName ?: "Unknown"),
                    "line number" to (thrownIn?.lineNumber?.toString() ?: "Unknown"),
                ) + customData,
            )
        }
    }

    override fun error(message: String, customData: Map<String, String>) {
        Timber.e(message)
        loggingRepository.a("error", message, customData)
    }
}
