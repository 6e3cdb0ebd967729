/*
 * Adds top spacing above header rows in a RecyclerView by looking up each child's adapter item and
 * testing whether it is a GartaTecHeaderItem.
 */
package app.gartatec.wiring

import adapters.ItemListAdapter
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.gartatec.GartaTecHeaderItem
import lists.itemAtOrNull
import views.dimensionPixelSize

internal class HeaderSpacingDecoration : RecyclerView.ItemDecoration() {
    @DimenRes
    val topSpacing = R.dimen.gap_6

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val adapter = parent.adapter
        if (adapter != null) {
            val currentPosition = parent.getChildAdapterPosition(view)
            // Views without a known adapter position get no extra offset.
            if (currentPosition != RecyclerView.NO_POSITION) {
                val isHeader =
                    itemAtOrNull(currentPosition, (adapter as ItemListAdapter).items) is GartaTecHeaderItem

                if (isHeader) {
                    // Only top is set; super leaves the other sides at zero.
                    outRect.top = view.dimensionPixelSize(topSpacing)
                }
            }
        }
    }
}
