package app.rotary

import androidx.compose.ui.node.DelegatableNode

/**
 * Handler for rotary scroll events.
 */
interface RotaryScrollHandler : DelegatableNode {
    /**
     * Handle a rotary event.
     *
     * @param event The event to be handled.
     */
    fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean

    /**
     * Handle a rotary event.
     *
     * @param event The event to be handled.
     */
    fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean
}
