/*
 * Scrolls so the selected tick sits near the viewport start, and a negative index leaves scrolling
 * unchanged.
 */
package app.slider2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableState

suspend fun graphScrollToSelectedJob(selectedIndex: MutableState<Int>, scrollState: ScrollState, points: List<TickCoordinates>, barWidth: Float) {
    if (selectedIndex.value >= 0) {
        // Example: x of 300 with barWidth 40 gives a target of 280.
        val x = points[selectedIndex.value].x.toInt() - barWidth.toInt() / 2
        scrollState.animateScrollBy((x - scrollState.value).toFloat())
    }
}
