package app.binding.item

/**
 * ViewItem is Groupie's Item (com.xwray.groupie, a stand-in in stubs/): one row of a GroupAdapter.
 */
typealias ViewItem = com.xwray.groupie.Item<*>
