/*
 * Holds the scroll index and offset in state holders and points the prefetch state, created with
 * the same starting index, at each new index on update.
 */
package lazy.layout

import app.functions2.a2_2
import o0.p0_2

internal class LazyScrollState(
    index : Int ,
    offset : Int
) {

    private val indexState = a2_2(index)

    private val offsetState = a2_2(offset)

    val prefetchState = p0_2(index, 30, 100);

    var isSettled = false

    var pinnedKey : Any? = null


    fun update(first : Int, offset : Int){
        // The integer is compared with 0.0f, so a negative index triggers j0.d_2.a with a message
        // naming it.
        if (!(first >= 0.0f)) {
            j0.d_2.a("Index should be non-negative ($first)")
        }

        indexState.d(first); prefetchState.j(first); offsetState.d(offset)
    }
}
