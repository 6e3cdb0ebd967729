/*
 * Reserves a bottom gap below each RecyclerView item, using the lastGapRes dimension for the final
 * adapter item and defaultGapRes for every other item.
 */
package app.attributes

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.telmetix.shop.R

class AdaptiveGapDecoration(val defaultGapRes: Int = R.dimen.gap_6, val lastGapRes: Int = R.dimen.gap_2) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = parent.adapter?.let { adapter ->
            val itemCount = adapter.itemCount
            // With 5 items only position 4 matches 5 - 1; with no adapter the elvis below falls
            // back to defaultGapRes.
            if (parent.getChildAdapterPosition(view) == itemCount - 1) lastGapRes else defaultGapRes
        } ?: defaultGapRes

        outRect.bottom = view.context.resources.getDimensionPixelSize(gap)
    }
}
