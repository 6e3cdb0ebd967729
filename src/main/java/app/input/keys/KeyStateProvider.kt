/*
 * Lets a delegatable node report whether it is focusable and whether it is interactive.
 */
package app.input.keys

import androidx.compose.ui.node.DelegatableNode

interface KeyStateProvider : DelegatableNode {
    fun isFocusable(): Boolean
    fun isInteractive(): Boolean
}
