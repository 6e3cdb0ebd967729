/*
 * Lays out a RecyclerView in a line. When smoothScrollToPosition is called, it scrolls the target
 * item until its center meets the center of the scroll area. CenterSmoothScroller works out the
 * distance for that.
 */
package eu.telmetix.designsystem

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Smooth scrolls an item in a line to the center of the screen.
 */
class CenterLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {
    class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int,
        ): Int {
            // The midpoints use integer division, so odd lengths round down. A view at 100..301
            // has center 200, and a box of 0..1000 has center 500. The result is 300, which moves
            // the view's center onto 500. snapPreference is ignored.
            val centerViewStartEnd = (viewEnd - viewStart) / 2 + viewStart
            val centerBoxEnd = (boxEnd - boxStart) / 2 + boxStart

            return centerBoxEnd - centerViewStartEnd
        }
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int,
    ) {
        val smoothScroller = CenterSmoothScroller(recyclerView.context)
        // A negative position, such as RecyclerView.NO_POSITION, starts no scroll.
        if (position > -1) {
            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        }
    }
}
