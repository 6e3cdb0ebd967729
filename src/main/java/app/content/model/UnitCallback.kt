/*
 * A single-method interface for a no-argument action returning Unit, so lambdas convert to it.
 */
package app.content.model

fun interface UnitCallback : () -> Unit
