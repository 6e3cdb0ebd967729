/*
 * Provides a Modifier.Node implementing RotaryScrollHandler whose two handlers return false in
 * every case; owner is checked but never changes the result.
 */
package app.rotary

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidComposeView

class RotaryScrollHandlerNode :
    Modifier.Node(),
    RotaryScrollHandler {
    var owner: AndroidComposeView.q? = null

    override fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean = false

    override fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean {
        if (owner != null) {
            return false
        }
        return false
    }
}
