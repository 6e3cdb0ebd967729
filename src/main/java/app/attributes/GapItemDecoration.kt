/*
 * Gives horizontal RecyclerView items half of gap_2 on each side, so neighbours sit about one
 * gap_2 apart, then pulls the first and last items outward by gap_4.
 */
package app.attributes

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.telmetix.shop.R

class GapItemDecoration() : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gapWidth = view.context.resources.getDimensionPixelSize(R.dimen.gap_2)

        parent.adapter?.let { adapter ->
            val adapterItemCount = adapter.itemCount
            // Example: a 9px gap_2 gives 4px per side by integer division, so neighbours end up
            // 8px apart.
            outRect.right = gapWidth / 2
            outRect.left = gapWidth / 2
        }

        // Runs after the half-gap, so it replaces the first item's left offset; a lone item also
        // gets the negative right offset below.
        if (parent.getChildAdapterPosition(view) == 0) outRect.left = -view.context.resources.getDimensionPixelSize(R.dimen.gap_4)

        parent.adapter?.let { adapter ->
            val adapterItemCount = adapter.itemCount
            if (parent.getChildAdapterPosition(view) == adapterItemCount - 1) outRect.right = -view.context.resources.getDimensionPixelSize(R.dimen.gap_4)
        }
    }
}
