package ls

/**
 * AdapterItem is Groupie's Item (com.xwray.groupie, a stand-in in stubs/): one row of a GroupAdapter.
 */
typealias AdapterItem = com.xwray.groupie.Item<*>
