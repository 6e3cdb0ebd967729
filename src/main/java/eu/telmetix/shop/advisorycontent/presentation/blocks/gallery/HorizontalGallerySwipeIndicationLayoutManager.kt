package eu.telmetix.shop.advisorycontent.presentation.blocks.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * LayoutManager that computes the itemWidth Slightly such that we can swipe Horizontally a bit
 *
 *      |---------------------------------------|
 *      | --------    --------    --------     |
 *      | | item |    | item |    | item |     |
 *      | --------    --------    --------     |
 *
 * Vs that of ...
 *
 *      |---------------------------------------|
 *      | -------------    -------------       |
 *      | |local width|    |local width|       |
 *      | -------------    -------------       |
 */
class HorizontalGallerySwipeIndicationLayoutManager(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The width of each element is just a little smaller than that of a local width
     * such that you cannot see the next element in full, hinting the user that
     * there is next content which encourages swiping
     */
    private var itemWidth = 0

    /**
     * Lower Bound for determining if a little of the next element is also visible on screen
     */
    private val lowerFraction = 0.1f

    /**
     * Upper Bound for determining if no part of the next element is also visible on the screen
     */
    private val upperFraction = 0.9f

    init {
        // Horizontal is forced whatever orientation the XML attributes set, because the width
        // calculation assumes horizontal scrolling.
        orientation = HORIZONTAL
    }

    /**
     * This is the function that we override to take measurement of each child
     * Once itemWidth is calculated it is used as the width of every child.
     *
     * @param child The child element that must be measured and its size set ( to our needing's )
     * @param parentWidthUsed The width that's already allotted by our parent, used for computing this child's size along with childWidth
     * @param parentHeightUsed The height that's already allotted by our parent, used for computing this child's size along with childHeight
     */
    override fun measureChild(child: View, parentWidthUsed: Int, parentHeightUsed: Int) {
        // The base measure runs first; its result is then replaced by the child.measure call
        // below, which uses itemWidth once it is known.
        super.measureChild(child, parentWidthUsed, parentHeightUsed)
        val layoutParams = child.layoutParams as RecyclerView.LayoutParams
        // While itemWidth is still 0 the child keeps its own layout width, so the first
        // measurement in onLayoutChildren sees the natural item size.
        val wSpec =
            getChildMeasureSpec(
                /* parentSize= */ width,
                widthMode,
                paddingLeft + paddingRight +
                        layoutParams.marginStart + layoutParams.marginEnd + parentWidthUsed,
                // Choose the size to be itemWidth if it's calculated or let the child to decide using its layout params.
                if (itemWidth > 0) itemWidth else layoutParams.width,
                canScrollHorizontally()
            )
        val hSpec =
            getChildMeasureSpec(
                /* parentSize= */ height,
                heightMode,
                paddingBottom + paddingTop +
                        layoutParams.bottomMargin + layoutParams.topMargin + parentHeightUsed,
                layoutParams.height,
                canScrollVertically()
            )
        child.measure(wSpec, hSpec)
    }

    /**
     * This is the heart of our algorithm. Here itemWidth is calculated once.
     *
     * Following is the approach we take
     *
     * Basically Before anything we have to call super, to let ourselves know how many children are there
     * and their metadata
     * Only if we have children and itemWidth is not calculated yet,
     *                  The first child is measured to find how many items fit into the width of the recyclerView.
     *                  If not even one item fits, itemWidth becomes 90 % of the width,
     *                  else the width minus a part of an item is shared by the items that fit fully.
     *
     * @param recycler The recycler instance used to populate the view
     * @param state The recyclerView state instance.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // With no items there is no view at position 0 to measure.
        if (state.itemCount == 0) return

        // The width is computed only once; a later change of the RecyclerView width does not
        // recompute it, since nothing here resets itemWidth.
        if (itemWidth == 0) {
            // Use the dummy view at position 0 to get child item width.
            val dummyView = recycler.getViewForPosition(0).also { addView(it, -1) }
            measureChild(dummyView, 0, 0)
            // Measure view meta, including the decor size.
            val leftDecoration: Int = getLeftDecorationWidth(dummyView)
            val rightDecoration: Int = getRightDecorationWidth(dummyView)
            // Width of the item without its decorations.
            val dvWidth =
                (getDecoratedMeasuredWidth(dummyView) - leftDecoration - rightDecoration).toFloat()
            /*
            The user can see the edge of the second item at the end of the screen to make it feel like it is scrollable.
            Layout:
                ---------------------------------------
                |   Item      Item      Item      I   |
                |   Item      Item      Item      t   |
                |   Item      Item      Item      e   |
                |   Item      Item      Item      m   |
                |                                     |
                |                                     |
                ---------------------------------------
            */
            val rv = width.toFloat()
            // Number of items that fit into the width, including the right decoration.
            val pagesCnt = rv / (dvWidth + rightDecoration)
            // Only the fractional part matters: for a 1000 px width and 300 px items with no
            // decoration, pagesCnt is 3.33 and fraction is 0.33.
            val fraction = pagesCnt - Math.floor(pagesCnt.toDouble()).toFloat()
            // The visible part of the next item, kept between the lower and upper bounds.
            val padding = if (fraction in 0f..lowerFraction) {
                // A fraction at or below 0.1 would leave almost nothing of the next item visible,
                // so at least a tenth of an item is kept as the peek.
                dvWidth * lowerFraction
            } else if (fraction in upperFraction..1f) {
                // A fraction at or above 0.9 is capped so the next item never shows almost in
                // full.
                dvWidth * upperFraction
            } else {
                dvWidth * fraction
            }
            // With the example numbers, padding is 0.33 × 300 = 100 px and innerSpace is 900 px,
            // so itemWidth becomes 900 / 3 = 300.
            val innerSpace = rv - padding
            // When pagesCnt is below 1 the floor is 0 and dividing by it is not possible, so 90 %
            // of the width is used instead.
            itemWidth = if (pagesCnt < 1F) {
                (width * upperFraction).roundToInt()
            } else {
                // The remaining space is shared by the items that fit fully.
                (innerSpace / Math.floor(pagesCnt.toDouble()).toFloat()).roundToInt()
            }
            detachAndScrapView(dummyView, recycler)
        }
    }
}
