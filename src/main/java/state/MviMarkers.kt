/*
 * Lets this package refer to app.mvi.UiState by its short name.
 */
package state

typealias UiState = app.mvi.UiState
