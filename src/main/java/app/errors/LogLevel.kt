package app.errors

/**
 * Level of a report to ErrorReporter; value is the level's name as sent with the log.
 */
enum class LogLevel(val value: String) {
    VERBOSE("verbose"),
    DEBUG("debug"),
    INFO("info"),
    WARNING("warning"),
    ERROR("error"),
}
