/*
 * Covers CenterLayoutManager's centring arithmetic and the guard on smooth scrolling.
 */
package eu.telmetix.designsystem

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CenterLayoutManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun itemIsMovedSoThatItsMidpointMeetsTheBoxMidpoint() {
        val scroller = CenterLayoutManager.CenterSmoothScroller(context)

        // The result is the box midpoint minus the view midpoint: 500 - 200 = 300 here, 300 - 700
        // = -400 next, and 500 - 500 = 0 for a view that is already centred.
        assertEquals(300, scroller.calculateDtToFit(100, 300, 0, 1000, 0))
        assertEquals(-400, scroller.calculateDtToFit(600, 800, 0, 600, 0))
        assertEquals(0, scroller.calculateDtToFit(400, 600, 0, 1000, 0))
    }

    @Test
    fun onlyARealPositionStartsAScroll() {
        val manager = CenterLayoutManager(RecyclerView.HORIZONTAL)
        val recyclerView = RecyclerView(context).apply { layoutManager = manager }

        // -1 equals RecyclerView.NO_POSITION, so no scroller starts; position 3 does start one
        // even though the view has no adapter.
        manager.smoothScrollToPosition(recyclerView, RecyclerView.State(), -1)
        assertFalse(manager.isSmoothScrolling)

        manager.smoothScrollToPosition(recyclerView, RecyclerView.State(), 3)
        assertTrue(manager.isSmoothScrolling)
    }
}
