/*
 * Defines the logging contract as six abstract level methods: error, exception, exceptions, debug,
 * info and warning. The remaining members are aliases, and each one forwards to one of those six,
 * passing an empty map when no data is given. An implementation therefore only has to supply the
 * six level methods.
 */
package logging

/**
 * The many forwarding aliases push the function count past the lint limit.
 */
@Suppress("TooManyFunctions")
interface Logger {
    fun error(message: String, data: Map<String, String> = emptyMap())

    fun exception(message: String, throwable: Throwable, customData: Map<String, String> = emptyMap())

    fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String> = emptyMap())

    fun debug(message: String, data: Map<String, String>)

    fun info(message: String, data: Map<String, String> = emptyMap())

    fun warning(message: String, data: Map<String, String> = emptyMap())

    // The home view model's names for warning, exception and exceptions.
    fun logWarning(message: String) = warning(message, emptyMap())

    /**
     * Unlike the one-argument logError below, this overload goes to exception, not error, because
     * it carries a throwable.
     */
    fun logError(message: String, throwable: Throwable, customData: Map<String, String> = emptyMap()) =
        exception(message, throwable, customData)

    // The filter explanation view model's name for error.
    fun logError(message: String) = error(message, emptyMap())

    /**
     * customData is left at its empty default here.
     */
    fun logException(message: String, exception: Throwable) = this.exception(message, exception)

    // The AR loading view model's name for exception.
    fun error(message: String, throwable: Throwable) = exception(message, throwable)

    fun logExceptions(message: String, throwables: List<Throwable>, customData: Map<String, String> = emptyMap()) =
        exceptions(message, throwables, customData)

    /**
     * Extension forms of the same aliases, each one passing an empty map.
     */
    companion object {

        fun Logger.logError(msg: String) {
            error(msg, mapOf())
        }

        fun Logger.logException(msg: String, throwable: Throwable) {
            exception(msg, throwable, mapOf())
        }

        fun Logger.logWarning(msg: String) {
            warning(msg, mapOf())
        }

        fun Logger.logExceptions(msg: String, throwables: List<Throwable>) {
            exceptions(msg, throwables, mapOf())
        }

        // logInfo is the only alias that exists just here, with no member counterpart.
        fun Logger.logInfo(msg: String) {
            info(msg, mapOf())
        }
    }
}
