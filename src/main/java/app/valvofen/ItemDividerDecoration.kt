/*
 * Draws a divider-colored strip below each visible child except the last. The strip is inset by a
 * gap on both sides, and its height comes from a dimension resource.
 */
package app.valvofen

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import extensions.getColorFromAttr as getColorFromAttribute
import eu.telmetix.shop.R

object ItemDividerDecoration : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + parent.context.resources.getDimensionPixelSize(R.dimen.gap_4)
        val right = parent.width - parent.paddingRight - parent.context.resources.getDimensionPixelSize(R.dimen.gap_4)
        // The range stops before the last child, and with zero or one child it is empty, so
        // nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The strip starts below the child's bottom margin, not directly at its edge.
            val top = child.bottom + params.bottomMargin
            val bottom = top + parent.context.resources.getDimensionPixelSize(R.dimen.search_result_item_shadow_bottom_height)
            val paint = Paint()
            paint.color = parent.getColorFromAttribute(R.attr.colorDivider)
            canvas.drawRect(Rect(left, top, right, bottom), paint)
        }
    }
}
