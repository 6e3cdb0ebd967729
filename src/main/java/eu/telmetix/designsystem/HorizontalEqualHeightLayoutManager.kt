/*
 * Lays items out horizontally and gives them one common height. On the first layout with items,
 * onLayoutChildren measures every item, keeps the tallest height in maxItemHeight and sets
 * heightsMeasured. After that, W measures each child with that height. The final height is also
 * passed to an ApplyReviewHeightContinuation, which is launched on the lifecycleOwner of the
 * ReviewSummaryAdapterDelegate.
 */
package eu.telmetix.designsystem

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.reviews.view.ApplyReviewHeightContinuation
import eu.telmetix.shop.presentation.product.reviews.ReviewSummaryAdapterDelegate
import kotlinx.coroutines.launch

/**
 * LayoutManager which aligns the items horizontally, but with an equal height.
 */
class HorizontalEqualHeightLayoutManager(
    private val reviewsViewModel: ReviewSummaryAdapterDelegate,
) : LinearLayoutManager(HORIZONTAL) {
    /**
     * Stays 0 until a measuring pass finds a positive height. While it is 0, onLayoutChildren
     * repeats the full pass on every layout.
     */
    private var maxItemHeight = 0

    private var heightsMeasured = false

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
            params.width,
        )

        val parentHeight = o
        val parentHeightMode = m
        val heightSpecMeasureSizeWithMargins =
            N() + I() + params.topMargin + params.bottomMargin

        // Until the pass finishes, each child keeps its own layout height. Afterwards every child
        // gets maxItemHeight: for items measuring 120, 180 and 150, all are measured at 180.
        val firstHeightNotMeasuredYet = heightsMeasured.not() || maxItemHeight <= 0

        val heightSpec = RecyclerView.LayoutManager.y(
            canScrollVertically(),
            parentHeight,
            parentHeightMode,
            heightSpecMeasureSizeWithMargins,
            // Force this child to get the same height as the fattest other item.
            if (firstHeightNotMeasuredYet) params.height else {
                maxItemHeight
            },
        )

        child.measure(widthSpec, heightSpec)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)

        if (state.itemCount == 0 || maxItemHeight != 0) {
            return
        }

        // Gets a view for every adapter position, not only the visible ones, so the cost of the
        // pass grows with itemCount.
        for (i in 0 until state.itemCount) {
            val child = recycler.getViewForPosition(i)
            b(child)
            W(child)

            B0(
                recycler,
                a.j(child),
                child,
            )

            val itemHeight = RecyclerView.LayoutManager.D(child)

            if (maxItemHeight < itemHeight) {
                maxItemHeight = itemHeight
            }

            // The maximum is final only after the last item, so the flag is set and the launch
            // happens once per pass.
            if (i == (state.itemCount - 1)) {
                heightsMeasured = true

                val adjustedHeight = maxItemHeight
                val binding = reviewsViewModel.binding

                reviewsViewModel.lifecycleOwner.launch(
                    block = ApplyReviewHeightContinuation(binding, reviewsViewModel, adjustedHeight, null),
                )
            }
        }
    }
}
