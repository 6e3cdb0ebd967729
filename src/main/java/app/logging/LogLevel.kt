package app.logging

/**
 * The report level, app.errors.LogLevel.
 */
typealias LogLevel = app.errors.LogLevel
