package r8

/**
 * The callers' names for Arrow's Option and its cases.
 */
typealias Option<A> = arrow.core.Option<A>

typealias Some<A> = arrow.core.Some<A>

typealias None = arrow.core.None
