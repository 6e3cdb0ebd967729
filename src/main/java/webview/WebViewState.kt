package webview

import mvi.UiState

/** The energy web view: its page loading (behind the loader), shown, or failed. */
sealed interface WebViewState : UiState {
    data class Loading(val pageUrl: String, val additionalHeaders: Map<String, String>) : WebViewState
    data object Content : WebViewState
    data object Error : WebViewState
}
