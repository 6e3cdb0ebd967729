package webview

import mvi.UiAction

/** What the energy web view and its page tell the view model. */
sealed interface WebViewIntent : UiAction {
    data object PageLoaded : WebViewIntent
    data object PageFailed : WebViewIntent
    data object NotificationTapped : WebViewIntent
    data class DownloadFile(val url: String, val contentDisposition: String?, val mimeType: String?) : WebViewIntent
}
