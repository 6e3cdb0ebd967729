/*
 * A closed set of two button states, so a when over it needs no else branch.
 */
package app.buttonstate

sealed interface ButtonState {
    data object Default : ButtonState
    data object Disabled : ButtonState
}
