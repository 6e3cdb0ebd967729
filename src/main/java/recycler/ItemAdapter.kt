package recycler

/** A list's adapter that takes each new list of rows whole. */
typealias ItemAdapter<A> = ls.ActionRelay<A>
