/*
 * Makes app.mvi.UiState usable under this package's name.
 */
package app.state

typealias UiState = app.mvi.UiState
