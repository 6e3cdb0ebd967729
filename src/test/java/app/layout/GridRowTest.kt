/*
 * Lays out GridRow with seven cells in three columns inside a 300 dp wide box. It records each
 * cell's position in the root and its width in pixels. Rows are then checked by shared top edges
 * and columns by shared left edges and widths. Seven cells over three columns give rows of 3, 3
 * and 1: indexes 0–2, 3–5 and 6.
 */
package app.layout

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GridRowTest {
    @Test
    fun sevenCellsInThreeColumnsFillTwoRowsAndStartAThird() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val positions = mutableMapOf<Int, Offset>()
        val widths = mutableMapOf<Int, Int>()

        activity.setContent {
            // rowCount 7 is expected to produce content calls for indexes 0 to 6, laid out three
            // per row.
            GridRow(
                columnsCount = 3,
                rowCount = 7,
                verticalArrangement = Arrangement.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.width(300.dp),
            ) { index ->
                BasicText(
                    "cell $index",
                    Modifier.fillMaxWidth().height(20.dp).onGloballyPositioned {
                        positions[index] = it.positionInRoot()
                        widths[index] = it.size.width
                    },
                )
            }
        }
        // Idling runs composition and layout so that every onGloballyPositioned callback has fired
        // before the checks.
        ShadowLooper.idleMainLooper()

        // All seven indexes must be placed, including the lone cell in the partly filled row.
        assertEquals((0..6).toSet(), positions.keys)
        // The same row shares its top; each row sits below the one before.
        assertEquals(positions[0]!!.y, positions[2]!!.y)
        assertEquals(positions[3]!!.y, positions[5]!!.y)
        assertTrue(positions[3]!!.y > positions[0]!!.y)
        assertTrue(positions[6]!!.y > positions[3]!!.y)
        // The last, partly filled row keeps the column widths: cell 6 sits under cells 0 and 3.
        assertEquals(positions[0]!!.x, positions[6]!!.x)
        assertEquals(widths[0], widths[6])
        // Equal steps between column starts mean the columns are evenly spaced.
        assertEquals(positions[1]!!.x - positions[0]!!.x, positions[2]!!.x - positions[1]!!.x)
        // With a 1 px tolerance for rounding, the step between columns equals one cell width, so
        // no gap is left between columns with Arrangement.Start.
        assertEquals(widths[0]!!.toFloat(), positions[1]!!.x - positions[0]!!.x, 1f)
    }
}
