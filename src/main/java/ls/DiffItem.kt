package ls

/**
 * DiffItem is Groupie's Item (com.xwray.groupie, a stand-in in stubs/): one row of a GroupAdapter.
 */
typealias DiffItem = com.xwray.groupie.Item<*>
