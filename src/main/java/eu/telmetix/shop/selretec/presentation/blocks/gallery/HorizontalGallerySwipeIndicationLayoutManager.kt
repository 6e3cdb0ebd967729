/*
 * A horizontal linear layout manager that gives every child one shared width, chosen so that the
 * last visible item is only partly on screen. On the first layout that has items, it measures item
 * 0 once, works out that width and caches it in itemWidth. Each later measurement replaces the
 * child's width with the cached value.
 */
package eu.telmetix.shop.selretec.presentation.blocks.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.floor
import kotlin.math.roundToInt

internal class HorizontalGallerySwipeIndicationLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * These limits keep the partly shown item between 10% and 90% of one item's width.
     */
    private val lowerBound = 0.1f
    private val upperBound = 0.9f

    private var itemWidth = 0

    override fun measureChildWithMargins(view: View, widthUsed: Int, heightUsed: Int) {
        super.measureChildWithMargins(view, widthUsed, heightUsed)

        val params = view.layoutParams as RecyclerView.LayoutParams
        // Measures the child again after super, so the result here replaces super's measurement.
        // Once itemWidth is set it is used in place of the child's layout width.
        view.measure(
            getChildMeasureSpec(width, widthMode, paddingLeft + paddingRight + params.marginStart + params.marginEnd, if (itemWidth > 0) itemWidth else params.width, canScrollHorizontally()),
            getChildMeasureSpec(height, heightMode, paddingTop + paddingBottom + params.topMargin + params.bottomMargin, params.height, canScrollVertically()))
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)

        // The width is computed only once: a non-zero itemWidth means it is done, and an empty
        // adapter leaves it at 0.
        if (state.itemCount == 0 || itemWidth != 0) {
            return
        }

        val view = recycler.getViewForPosition(0)
        addView(view)
        measureChildWithMargins(view, 0, 0)

        val left = getLeftDecorationWidth(view)
        val right = getRightDecorationWidth(view)
        val child = getDecoratedMeasuredWidth(view) - left - right
        // This is how many items fit across the width. For example, a width of 1000, a child of
        // 300 and a right decoration of 20 give 3.125.
        val itemWidthPx = width.toFloat() / (child + right)
        val decimalPlaces = itemWidthPx - floor(itemWidthPx)
        // The fraction 0.125 lies between the limits, so the partial piece is 0.125 × 300 = 37.5;
        // fractions outside the limits are clamped to them.
        val endPieceLength = when (decimalPlaces) {
            in 0f..lowerBound -> lowerBound * child
            in upperBound..1f -> upperBound * child
            else -> decimalPlaces * child
        }
        val availableWidth = (width - endPieceLength)

        // With 962.5 px left over 3 items, each item is 321 px wide. If not even one item fits, a
        // single item takes 90% of the width.
        itemWidth = if (itemWidthPx < 1) (width * upperBound).roundToInt()
        else (availableWidth / floor(itemWidthPx)).roundToInt()

        // The probe view goes back to scrap, so it does not stay in the layout.
        detachAndScrapView(view, recycler)
    }
}
