package app.content.model

/**
 * A suspending use case that takes one parameter.
 */
interface LambdaSuspendWithParam<in P, out R> : suspend (P) -> R
