/*
 * Kind 0 copies a BaseSearchViewState with its dialog removed. Any other kind rebuilds a value
 * from a two-element list: the first entry is a string, and the second goes through saver i.
 */
package search.base

import k3.a1_2
import k3.r1_2
import w1.t_2

class SearchMappingFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> return (obj as BaseSearchViewState).copy(dialog = null)
            else -> {
                // Restores the saved [url, styles] pair
                val list = obj as List<Any?>
                val url: String? = list[0]?.let { it as String }
                val value = list[1]
                val saver: t_2 = a1_2.i
                val styles = if (value != false && value != null) saver.b.invoke(value) as r1_2 else null
                // The url at index 0 must be non-null, or the !! throws.
                return k3.j_2.b_2(url!!, styles)
            }
        }
    }
}
