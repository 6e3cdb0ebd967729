/*
 * Re-exports app.mvi's UiAction, UiEffect and UiState for the screen package.
 */
package app.compose.screen

typealias UiAction = app.mvi.UiAction

typealias UiEffect = app.mvi.UiEffect

typealias UiState = app.mvi.UiState
