/*
 * A single-method interface for a plain, non-suspending function from P to R, so lambdas convert
 * to it.
 */
package app.content.model

fun interface SuspendFunction<in P, out R> : (P) -> R
