package ls

/**
 * ls.f_2 is Groupie's GroupieViewHolder (com.xwray.groupie, a stand-in in stubs/).
 */
typealias f_2 = com.xwray.groupie.GroupieViewHolder
