/*
 * Holds one compile-time integer constant, ZERO, equal to 0.
 */
package app.defaults2

object DefaultValues {
    const val ZERO = 0
}
