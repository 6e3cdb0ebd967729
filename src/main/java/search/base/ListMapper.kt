/*
 * The kind value picks the mapping. Kind 0 copies a BaseSearchViewState with error content, and
 * any other kind turns a saved list into a new list, passing each entry through saver b.
 */
package search.base

import k3.a1_2
import w1.t_2

class ListMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> return (obj as BaseSearchViewState).copy(contentViewState = BaseSearchViewState.ContentViewState.Error)
            else -> {
                // Restores every saved entry of the list
                val list = obj as List<Any>
                val restored = ArrayList<k3.c_2.c_3>(list.size)
                for (index in 0 until list.size) {
                    val item: Any? = list[index]
                    val saver: t_2 = a1_2.b_7
                    val range = if (item != false && item != null) saver.b.invoke(item) as k3.c_2.c_3 else null
                    // Each item must be non-null and not false, because the !! requires a restored
                    // value for every entry.
                    restored.add(range!!)
                }
                return restored
            }
        }
    }
}
