/*
 * Three-value state that adds Indeterminate to a plain on/off choice.
 */
package app.tristate

enum class TriState {
    On,
    Off,
    Indeterminate
}
