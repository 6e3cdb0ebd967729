/*
 * Lets this package refer to app.mvi.UiState under the same name.
 */
package eu.telmetix.shop.mvi.kotlin

typealias UiState = app.mvi.UiState
