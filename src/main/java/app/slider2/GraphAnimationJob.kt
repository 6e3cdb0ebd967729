package app.slider2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy

/**
 * Scrolls by minus the current offset, so a value of 300 scrolls by -300 and lands at 0 without
 * animation.
 */
suspend fun graphAnimationJob(scrollState: ScrollState) {
    // Jumps back to the start of the scrollable content.
    scrollState.scrollBy((0 - scrollState.value).toFloat())
}
