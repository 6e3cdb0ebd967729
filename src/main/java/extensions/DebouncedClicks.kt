package extensions

import android.os.SystemClock
import android.view.View

private const val DEBOUNCE_INTERVAL_MILLIS = 500L

/**
 * Runs the action on a click, ignoring further clicks within half a second of the last one it ran.
 */
fun View.setOnDebouncedClickListener(action: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= DEBOUNCE_INTERVAL_MILLIS) {
            lastClickTime = now
            action()
        }
    }
}
