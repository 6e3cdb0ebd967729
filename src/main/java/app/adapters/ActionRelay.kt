package app.adapters

/**
 * The list's adapter, ls.ActionRelay (Groupie's GroupAdapter), under the name this package gives it.
 */
typealias ActionRelay<A> = ls.ActionRelay<A>
