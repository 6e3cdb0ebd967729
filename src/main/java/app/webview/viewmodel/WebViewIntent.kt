/*
 * Events fed into the web view model: load requests, page start and finish callbacks, downloads
 * with nullable URL, agent and type, and toolbar or dialog dismissals.
 */
package app.webview.viewmodel

import app.mvi.UiAction

internal sealed interface WebViewIntent : UiAction {

    data class LoadPage(val url: String) : WebViewIntent

    data class OnDownloadRequestReceived(
        val url: String?,
        val userAgent: String?,
        val mimeType: String?,
    ) : WebViewIntent

    data object OnPageStarted : WebViewIntent

    data object OnPageFinished : WebViewIntent

    data object OnToolbarNavIconClicked : WebViewIntent

    data object OnNotificationDialogDismissed : WebViewIntent

}
