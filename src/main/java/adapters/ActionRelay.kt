package adapters

import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/** What a list's rows send when tapped; the type argument of an [ActionRelay]. */
interface ActionEvent

/**
 * A list's adapter (Groupie's GroupAdapter) that takes each new list of rows whole; A is the type
 * of what its rows relay.
 */
class ActionRelay<A> : GroupAdapter<GroupieViewHolder>() {
    /** Shows [items] in place of the current rows, diffing them as Groupie's update does. */
    fun replaceItems(items: List<Group>) = update(items)
}
