/*
 * Checks that a recycler view with a horizontal linear layout manager intercepts a drag that moves
 * mostly sideways and declines one that moves mostly downward.
 */
package eu.telmetix.designsystem.components.recyclerview

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrientationAwareRecyclerViewTest {
    private val list = OrientationAwareRecyclerView(RuntimeEnvironment.getApplication(), null).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Sends a down event at (10, 10) and then a move to the given point, and returns whether the
     * move is intercepted.
     */
    private fun intercepts(toX: Float, toY: Float): Boolean {
        list.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        return list.onInterceptTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0))
    }

    @Test
    fun aHorizontalListTakesAHorizontalDragButDeclinesAMostlyVerticalOne() {
        // Moving from (10, 10) to (60, 120) is 50 across and 110 down, so it is declined; moving
        // to (60, 15) is 50 across and 5 down, so it is taken.
        assertEquals(false, intercepts(60f, 120f))
        assertEquals(true, intercepts(60f, 15f))
    }
}
