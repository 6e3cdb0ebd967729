/*
 * Spaces cards in a horizontal slider. Every card but the last gets
 * horizontal_slider_gap_between_cards on its right, and the first and last cards get no outer
 * padding.
 */
package accessories

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.telmetix.shop.R

public class HorizontalSliderItemDecoration() : RecyclerView.ItemDecoration() {
    public override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val gapBetweenCards =
            view.getContext().getResources().getDimensionPixelSize(R.dimen.horizontal_slider_gap_between_cards)
        val position = parent.getChildAdapterPosition(view)
        // A lone item takes this branch, so it still gets the gap on its right.
        if (position == 0) {
            outRect.left = 0
            outRect.right = gapBetweenCards
        } else {
            val adapter = parent.getAdapter()
            if (adapter !== null && position == adapter.itemCount - 1) {
                outRect.right = 0
            } else {
                outRect.right = gapBetweenCards
            }
        }
    }
}
