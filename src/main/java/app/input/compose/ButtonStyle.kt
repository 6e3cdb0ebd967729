/*
 * Closed set of button styles with one case, Base, which TextWithArrow maps to its base colors.
 */
package app.input.compose

sealed interface ButtonStyle {
    data object Base : ButtonStyle
}
