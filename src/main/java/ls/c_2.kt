package ls

/**
 * ls.c_2 is Groupie's GroupAdapter (com.xwray.groupie, a stand-in in stubs/).
 */
typealias c_2<VH> = com.xwray.groupie.GroupAdapter<VH>
