package adapter

/** What a list's rows send when tapped (adapters' [adapters.ActionEvent]). */
typealias ActionEvent = adapters.ActionEvent

/** A list's adapter that takes each new list of rows whole (`submitList`): ls' [ls.ActionRelay]. */
typealias ActionRelay<A> = ls.ActionRelay<A>
