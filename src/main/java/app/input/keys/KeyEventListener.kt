/*
 * Declares the preview and main key-event handlers that a delegatable node offers, each returning
 * a Boolean.
 */
package app.input.keys

import android.view.KeyEvent
import androidx.compose.ui.node.DelegatableNode

interface KeyEventListener : DelegatableNode {
    fun onPreviewKeyEvent(event: KeyEvent): Boolean
    fun onKeyEvent(event: KeyEvent): Boolean
}
