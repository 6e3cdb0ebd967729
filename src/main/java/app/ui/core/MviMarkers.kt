/*
 * Lets this package name app.mvi's UiEffect and UiState directly.
 */
package app.ui.core

typealias UiEffect = app.mvi.UiEffect

typealias UiState = app.mvi.UiState
