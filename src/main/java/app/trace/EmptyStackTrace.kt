/*
 * Holds one shared zero-length StackTraceElement array for reuse by code that needs an empty stack
 * trace.
 */
package app.trace

internal object EmptyStackTrace {
    val emptyStackTrace = emptyArray<StackTraceElement>()
}
