package app.input.keys

import z2.j_2

/**
 * Reports whether a node can take focus and whether it responds to input.
 */
interface KeyStateProvider : j_2 {
    fun isFocusable(): Boolean
    fun isInteractive(): Boolean
}
