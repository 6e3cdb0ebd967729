/*
 * Implements HapticPerformer by passing an integer feedback code unchanged to the Compose view's
 * performHapticFeedback. A when allow-list of thirteen codes decides which values reach the view.
 */
package app.haptics

import androidx.compose.ui.platform.AndroidComposeView

class AndroidHapticPerformer(val view: AndroidComposeView) : HapticPerformer {
    // Only these feedback constants are passed on to the view; any other value is ignored.
    override fun perform(feedbackType: Int) {
        // Each branch passes the literal it matched, so a new code needs its own branch. The
        // Boolean returned by performHapticFeedback is dropped, so callers never learn whether the
        // view played it.
        when (feedbackType) {
            16 -> {
                view.performHapticFeedback(16)
            }

            6 -> {
                view.performHapticFeedback(6)
            }

            13 -> {
                view.performHapticFeedback(13)
            }

            23 -> {
                view.performHapticFeedback(23)
            }

            3 -> {
                view.performHapticFeedback(3)
            }

            0 -> {
                view.performHapticFeedback(0)
            }

            17 -> {
                view.performHapticFeedback(17)
            }

            27 -> {
                view.performHapticFeedback(27)
            }

            26 -> {
                view.performHapticFeedback(26)
            }

            9 -> {
                view.performHapticFeedback(9)
            }

            22 -> {
                view.performHapticFeedback(22)
            }

            21 -> {
                view.performHapticFeedback(21)
            }

            1 -> {
                view.performHapticFeedback(1)
            }
        }
    }
}
