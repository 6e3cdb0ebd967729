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

/** A report by tag with its details (those without a value left out) and its error. */
suspend fun ErrorReporter.report(level: LogLevel, tag: String, details: Map<String, String?>, error: Throwable) =
    report(level, tag, details.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(), error)
