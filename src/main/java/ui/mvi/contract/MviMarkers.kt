/*
 * Gives app.mvi's action and state markers names in this package.
 */
package ui.mvi.contract

typealias UiAction = app.mvi.UiAction

typealias UiState = app.mvi.UiState
