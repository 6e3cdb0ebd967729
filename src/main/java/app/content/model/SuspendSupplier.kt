/*
 * A single-method interface for a plain no-argument function returning R, so lambdas convert to
 * it.
 */
package app.content.model

fun interface SuspendSupplier<out R> : () -> R
