package ls

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * ls.c_2 is Groupie's GroupAdapter (com.xwray.groupie, a stand-in in stubs/); `s(items)` is its
 * update under the lowered name.
 */
open class c_2<VH : GroupieViewHolder> : GroupAdapter<VH>() {
    fun s(items: Collection<com.xwray.groupie.Group>) = update(items)
}
