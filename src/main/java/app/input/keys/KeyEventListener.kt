package app.input.keys

import android.view.KeyEvent
import z2.j_2

/**
 * Preview events are offered before regular key events; a true return marks the event as consumed.
 */
interface KeyEventListener : j_2 {
    fun onPreviewKeyEvent(event: KeyEvent): Boolean
    fun onKeyEvent(event: KeyEvent): Boolean
}
