package option

/**
 * The callers' names for Arrow's Option cases.
 */
typealias Some<A> = arrow.core.Some<A>

typealias None = arrow.core.None
