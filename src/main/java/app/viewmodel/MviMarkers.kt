/*
 * Gives app.viewmodel code the MVI state marker under its own package.
 */
package app.viewmodel

typealias UiState = app.mvi.UiState
