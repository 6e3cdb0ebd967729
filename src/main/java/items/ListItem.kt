package items

/**
 * ListItem is Groupie's Item (com.xwray.groupie, a stand-in in stubs/): one row of a GroupAdapter.
 */
typealias ListItem = com.xwray.groupie.Item<*>
