package ls

/**
 * ls.g_2 is Groupie's Item (com.xwray.groupie, a stand-in in stubs/), as an item's identity check takes it.
 */
typealias g_2 = com.xwray.groupie.Item<*>
