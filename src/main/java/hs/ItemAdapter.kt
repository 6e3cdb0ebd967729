package hs

/**
 * ItemAdapter is the list's adapter, ls.ActionRelay (Groupie's GroupAdapter); its type argument
 * names what its rows relay.
 */
typealias ItemAdapter<A> = ls.ActionRelay<A>

/**
 * AdapterItem is Groupie's Item (com.xwray.groupie, a stand-in in stubs/): one row of the adapter.
 */
typealias AdapterItem = ls.AdapterItem
