/*
 * Page state switched between Loading and Loaded as web page loads start and finish.
 */
package app.webview.viewmodel

import app.mvi.UiState

internal sealed interface WebViewState : UiState {
    data object Loading : WebViewState
    data object Loaded : WebViewState
}
