package app.rotary

import z2.j_2

/**
 * Handler for rotary scroll events.
 */
interface RotaryScrollHandler : j_2 {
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
