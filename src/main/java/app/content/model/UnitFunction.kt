/*
 * A single-method interface for a one-argument action on P returning Unit, so lambdas convert to
 * it.
 */
package app.content.model

fun interface UnitFunction<in P> : (P) -> Unit
