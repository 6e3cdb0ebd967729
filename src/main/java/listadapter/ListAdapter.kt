package listadapter

// The list adapter and its rows under the names the language and country screen imports.
typealias ActionRelay<A> = ls.ActionRelay<A>

typealias ListItem = listing.ListItem
