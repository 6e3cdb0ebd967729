/*
 * Sets the spacing of a RecyclerView's rows. Every item gets outer-gap left and right insets and
 * an item-gap bottom. The first item also gets an outer-gap top, and the last item gets an
 * outer-gap bottom in place of the item gap.
 */
package filter.explanation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.telmetix.shop.R
import app.ui.confetti.dimensionPixelSize

internal class GapItemDecoration : RecyclerView.ItemDecoration() {
    private val outerGap = R.dimen.gap_4
    private val itemGap = R.dimen.gap_5

    override fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, recyclerView, state)
        with(view) {
            if (recyclerView.getChildAdapterPosition(this) == 0) {
                outRect.top = view.dimensionPixelSize(outerGap)
            }
            // Without an adapter the last position can't be known, so every row falls back to the
            // item-gap bottom.
            recyclerView.adapter?.let { recyclerViewAdapter ->
                val lastPosition = recyclerViewAdapter.itemCount.minus(1)
                // With 5 items lastPosition is 4, so row 4 gets the outer gap and rows 0–3 the
                // item gap.
                if (recyclerView.getChildAdapterPosition(view) == lastPosition) {
                    outRect.bottom = view.dimensionPixelSize(outerGap)
                } else {
                    outRect.bottom = view.dimensionPixelSize(itemGap)
                }
            } ?: apply {
                outRect.bottom = view.dimensionPixelSize(itemGap)
            }
            outRect.left = view.dimensionPixelSize(outerGap)
            outRect.right = view.dimensionPixelSize(outerGap)
        }
    }
}
