/*
 * Shows or hides a sheet as a RecyclerView scrolls, adding up vertical scroll that moves toward
 * the other state and calling the open or close callback once the total reaches 100, then
 * resetting.
 */
package search.base

import androidx.recyclerview.widget.RecyclerView

class SheetScrollListener(
    private val closeListener: SlideOutAnimation,
    private val openListener: SlideInAnimation,
) : RecyclerView.OnScrollListener() {
    var sheetState = SheetState.OPEN
    var scrollDistance = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            scrollDistance = 0
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Scroll that cannot change the state resets the total. Example: with the sheet open, dy
        // 60 then 50 reaches 110 and closes it.
        if ((dy > 0 && sheetState != SheetState.CLOSED) || (dy < 0 && sheetState != SheetState.OPEN)) {
            scrollDistance += dy
        } else scrollDistance = 0

        if (scrollDistance <= -100 && sheetState != SheetState.OPEN) {
            sheetState = SheetState.OPEN
            scrollDistance = 0
            openListener()
        } else if (scrollDistance >= 100 && sheetState != SheetState.CLOSED) {
            sheetState = SheetState.CLOSED
            scrollDistance = 0
            closeListener()
        }
    }

    enum class SheetState {
        OPEN,
        CLOSED
    }
}
