/*
 * Answers position queries from LazyListState's layout info. Only d estimates positions of items
 * that are not laid out, and c jumps through snapToItem.
 */
package lazy.layout

import com.google.android.gms.internal.ads.mw2
import app.state.y1_2
import o0.y0_2

// Item position info backed by the list state; scrolling is delegated to the given scroll scope.
internal class LazyListPositionInfo(
    private val delegate: y1_2 ,
    val state: LazyListState

) : y0_2, y1_2 by(delegate) {

    override fun a(): Int = state.layoutInfo.totalItemsCount
    /**
     * Falls back to 0 when aj1.z_2.Y returns null for the laid-out items.
     */
    override fun b(): Int = aj1.z_2.Y(state.layoutInfo.items)?.index ?: 0
    override fun c(index: Int, offset: Int) { state.snapToItem(index, offset) }

    /**
     * Returns 0 when no items are laid out, and inside firstVisibleItemIndex..b() returns the
     * matching item's offset, or 0 if none matches. Outside that range it estimates from the mw2.e
     * value: with first visible 3, scroll offset 20, value 100 and index 10, it gives 7 × 100 − 20
     * = 680. Indexes before the first visible one give negative results.
     */
    override fun d(index: Int): Int {
        val layoutInfo = state.layoutInfo
        if (layoutInfo.items.isEmpty()) return 0

        val visibleItems = layoutInfo.items
        val firstVisibleIndex = state.firstVisibleItemIndex
        val isInVisibleRange = index <= b() && firstVisibleIndex <= index

        return if (isInVisibleRange) {
            visibleItems.firstOrNull { it.index == index }?.offset ?: 0
        } else {
            val avgSize = mw2.e(layoutInfo)
            (index - state.firstVisibleItemIndex) * avgSize - state.firstVisibleItemScrollOffset
        }
    }

    override fun g(): Int = state.firstVisibleItemIndex
    override fun f(): Int = state.firstVisibleItemScrollOffset


 }
