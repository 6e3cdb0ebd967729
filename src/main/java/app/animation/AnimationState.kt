/*
 * Sealed animation state with a single Start case that prints its name.
 */
package app.animation

internal sealed interface AnimationState {
    object Start : AnimationState {
        override fun toString(): String = "Start"
    }
}
