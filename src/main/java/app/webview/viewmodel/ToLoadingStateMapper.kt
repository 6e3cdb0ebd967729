/*
 * Reducer that returns Loading for any input; the stored state must be a WebViewState.
 */
package app.webview.viewmodel

import app.mvi.UiState

internal class ToLoadingStateMapper(private val state: UiState) :
    (UiState) -> UiState {

    override fun invoke(uiState: UiState): UiState {
        state as WebViewState
        return WebViewState.Loading
    }
}
