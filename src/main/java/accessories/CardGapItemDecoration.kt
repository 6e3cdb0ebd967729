/*
 * Adds horizontal spacing around each RecyclerView card. The first card gets gap_4 on the left and
 * gap_3 on the right, the last card gets gap_4 on the right, and the rest get gap_3 on the right.
 */
package accessories

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.telmetix.shop.R

public class CardGapItemDecoration() : RecyclerView.ItemDecoration() {
    public override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val horizontalGap4 = view.getContext().getResources().getDimensionPixelSize(R.dimen.gap_4)
        val horizontalGap3 = view.getContext().getResources().getDimensionPixelSize(R.dimen.gap_3)
        val position = parent.getChildAdapterPosition(view)
        // With a single item only this branch runs, so that item ends with gap_3 on its right, not
        // gap_4.
        if (position == 0) {
            outRect.left = horizontalGap4
            outRect.right = horizontalGap3
        } else {
            val adapter = parent.getAdapter()
            if (adapter !== null && position == adapter.itemCount - 1) {
                outRect.right = horizontalGap4
            } else {
                outRect.right = horizontalGap3
            }
        }
    }
}
