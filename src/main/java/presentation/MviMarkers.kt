/*
 * Gives the presentation package short names for the app's MVI marker types.
 */
package presentation

typealias UiAction = app.mvi.UiAction

typealias UiEffect = app.mvi.UiEffect

typealias UiState = app.mvi.UiState
