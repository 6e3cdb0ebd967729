/*
 * Draws a horizontal divider under RecyclerView children and reserves matching space for it in
 * getItemOffsets. Both methods read the item_decoration_line_height dimension, so the drawn
 * rectangle exactly fills the bottom inset.
 */
package app.attributes

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.ki3
import eu.telmetix.shop.R

class DividerDecoration(val showLastDivider: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.item_decoration_line_height)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // When showLastDivider is false the last attached child gets no line; with zero children
        // the count is -1 and the loop runs no times.
        val childCount = if (showLastDivider) parent.childCount else parent.childCount - 1

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            val height = parent.context.resources.getDimensionPixelSize(R.dimen.item_decoration_line_height)
            // Starting after the bottom margin places the line inside the inset reserved in
            // getItemOffsets, and it spans from the parent's left padding to its right padding.
            val top = child.bottom + params.bottomMargin
            val bottom = top + height

            val paint = Paint().apply { color = ki3.e(parent, R.attr.colorDivider) }
            canvas.drawRect(Rect(left, top, right, bottom), paint)
        }
    }
}
