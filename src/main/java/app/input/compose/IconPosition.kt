/*
 * Closed set of icon placements with one case, Default, which TextWithArrow matches exhaustively.
 */
package app.input.compose

sealed interface IconPosition {
    data object Default : IconPosition
}
