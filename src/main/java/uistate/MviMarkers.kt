/*
 * Gives app.mvi's UiState marker a name in the uistate package.
 */
package uistate

typealias UiState = app.mvi.UiState
