/*
 * Sizes horizontal items so that a slice of the next item stays in view. On the first layout with
 * items, onLayoutChildren measures item 0 and derives one width from n and that item's
 * decorations. It stores the width in itemWidth, and W then measures every child with it. Later
 * layouts skip the calculation because itemWidth is no longer zero.
 */
package eu.telmetix.designsystem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.floor
import kotlin.math.roundToInt

class HorizontalSwipeIndicationLayoutManager(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int,
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * 0 means the width is not computed yet. While it is 0, W falls back to the child's own layout
     * width.
     */
    private var itemWidth: Int = 0
    /**
     * The fraction of the partly visible item is clamped between these two thresholds.
     */
    private val lowerSwipeThreshold = 0.4f
    private val upperSwipeThreshold = 0.6f

    init {
        q1(HORIZONTAL)
    }

    override fun W(child: View) {
        super.W(child)

        val params = child.layoutParams as RecyclerView.LayoutParams

        val parentWidth = n
        val parentWidthMode = l
        val widthSpecSize = M() + J()
        val widthSpecSizeWithMargins = widthSpecSize + params.marginStart + params.marginEnd

        val widthSpec = RecyclerView.LayoutManager.y(
            canScrollHorizontally(),
            parentWidth,
            parentWidthMode,
            widthSpecSizeWithMargins,
            if (itemWidth <= 0) params.width else itemWidth,
        )

        val parentHeight = o
        val parentHeightMode = m
        val heightSpecMeasureSizeWithMargins =
            N() + I() + params.topMargin + params.bottomMargin

        val heightSpec = RecyclerView.LayoutManager.y(
            canScrollVertically(),
            parentHeight,
            parentHeightMode,
            heightSpecMeasureSizeWithMargins,
            params.height
        )

        child.measure(widthSpec, heightSpec)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)

        if (state.itemCount == 0 || itemWidth != 0) {
            return
        }

        recycler.getViewForPosition(0).run {
            b(this)
            W(this)

            // Size the items so that a part of the next item stays visible as a swipe indication.

            val leftDecoration = (layoutParams as RecyclerView.LayoutParams).b.left
            val rightDecoration = (layoutParams as RecyclerView.LayoutParams).b.right
            val itemWidth = RecyclerView.LayoutManager.E(this)
            val itemContentWidth = (itemWidth - leftDecoration - rightDecoration).toFloat()
            val visibleWidthOfOtherItems = rightDecoration + itemContentWidth
            // Example: n = 1000, a measured width of 320 and decorations of 10 and 10 give a
            // content width of 300. That makes 310 per item, and 1000 / 310 = 3.23, so the
            // fraction is 0.23.
            val totalWithoutOffset = n / visibleWidthOfOtherItems
            val indicationFraction = totalWithoutOffset - floor(totalWithoutOffset)
            // The upper range is checked first. A fraction of 0.23 falls at or under 0.4, so
            // offset = 300 * 0.4 = 120. A fraction of 0.5 would instead give 150.
            var itemOffset = when (indicationFraction) {
                // Fraction at or above the upper threshold: offset by the upper threshold.
                in upperSwipeThreshold..1f -> itemContentWidth * upperSwipeThreshold
                // Fraction at or below the lower threshold: offset by the lower threshold.
                in 0f..lowerSwipeThreshold -> itemContentWidth * lowerSwipeThreshold
                // Just offset the normal way by this fraction.
                else -> itemContentWidth * indicationFraction
            }
            // The local itemWidth shadows the field, hence the qualified name. Continuing the
            // example, (1000 - 120) / 3 rounds to 293. When not even one item fits, for example n
            // = 200, the width becomes 200 * 0.6 = 120.
            this@HorizontalSwipeIndicationLayoutManager.itemWidth = if (totalWithoutOffset < 1) {
                (n * upperSwipeThreshold).roundToInt()
            } else {
                ((n - itemOffset) / floor(totalWithoutOffset)).roundToInt()
            }

            B0(
                recycler,
                a.j(this),
                this,
            )
        }
    }
}
