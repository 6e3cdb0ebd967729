/*
 * Draws a grey horizontal rule below each list item. It reserves room for the rule in the item
 * offsets and paints it into that gap during onDraw.
 */
package app.common.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.telmetix.shop.R

class DividerItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val dividerHeight =
            view.context.resources.getDimensionPixelSize(R.dimen.item_decoration_divider_height)
        // Only the bottom is set, so neighbouring items are pushed apart by exactly one divider
        // height.
        outRect.bottom = dividerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        // Subtracting one skips the last attached child, so nothing is painted under it even
        // though its bottom offset is still reserved.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams
            val dividerHeight =
                parent.context.resources.getDimensionPixelSize(R.dimen.item_decoration_divider_height)

            // The rule starts at the child's bottom edge plus its margin: a bottom of 200 px, a
            // margin of 0 and a 2 px dimension give a rectangle from 200 to 202.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + dividerHeight
            val paint = Paint().apply { color = parent.context.getColor(R.color.grey) }

            c.drawRect(
                Rect(
                    dividerLeft,
                    dividerTop,
                    dividerRight,
                    dividerBottom
                ),
                paint
            )
        }
    }
}
