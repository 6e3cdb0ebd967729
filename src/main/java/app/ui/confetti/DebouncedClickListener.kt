package app.ui.confetti

import android.os.SystemClock
import android.view.View

private const val DEBOUNCE_INTERVAL_MILLIS = 500L

/**
 * Forwards a click to [onClick], ignoring further clicks within half a second of the last one it
 * forwarded.
 */
internal class DebouncedClickListener(
    private val onClick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= DEBOUNCE_INTERVAL_MILLIS) {
            lastClickTime = now
            onClick.invoke(view)
        }
    }
}
