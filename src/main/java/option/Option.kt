package option

/**
 * The callers' names for Arrow's Option cases, which they test for (is Some / is None) and
 * whose value they read.
 */
typealias Some<A> = arrow.core.Some<A>

typealias None = arrow.core.None
