package app.errors

import app.severity.LogLevel

/**
 * Reports a message at a given level, with optional string extras and an optional cause.
 */
interface ErrorReporter {
    suspend fun report(
        level: LogLevel,
        message: String,
        extras: Map<String, String> = mapOf(),
        throwable: Throwable? = null,
    )
}
