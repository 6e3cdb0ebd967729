package ls

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * A list's adapter (Groupie's GroupAdapter) that takes each new list of rows whole; A is the type
 * of what its rows relay.
 */
class ActionRelay<A> : GroupAdapter<GroupieViewHolder>() {
    fun accept(items: List<AdapterItem>) = update(items)

    /** The same as [accept], under the name the language and country screen gives it. */
    fun submitList(items: List<AdapterItem>) = update(items)

    /** The same as [accept], under the name the account's sub menu gives it. */
    fun submit(items: List<AdapterItem>) = update(items)
}
