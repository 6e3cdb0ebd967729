/*
 * A Compose modifier node that forwards both key-event phases to optional callbacks and wraps each
 * platform event in a new ComposeKeyEvent; a callback left null makes its phase return false.
 */
package app.input.keys

import android.view.KeyEvent
import androidx.compose.ui.Modifier

class KeyEventHandlerNode : Modifier.Node(), KeyEventListener {
    /**
     * Both callbacks can be replaced at any time; each event reads the current value.
     */
    @JvmField
    var onKeyEventCallback: ((ComposeKeyEvent) -> Boolean)? = null
    @JvmField
    var onPreviewKeyEventCallback: ((ComposeKeyEvent) -> Boolean)? = null
    override fun onPreviewKeyEvent(event: KeyEvent): Boolean {
        return onPreviewKeyEventCallback?.invoke(ComposeKeyEvent(event)) ?: false
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return onKeyEventCallback?.invoke(ComposeKeyEvent(event)) ?: false
    }
}
