package option

/**
 * The callers' names for Arrow's Option cases, which they only test for (is Some / is None).
 */
typealias Some = arrow.core.Some<*>

typealias None = arrow.core.None
