package webview

import android.net.Uri
import mvi.UiEffect

/** Where the energy web view goes: back, or a file of the page to the downloads. */
sealed interface WebViewSideEffect : UiEffect {
    data object Navigation : WebViewSideEffect
    data class DownloadFile(val fileDownload: FileDownload) : WebViewSideEffect

    data class FileDownload(val uri: Uri, val fileName: String, val requestHeaders: Map<String, String>)
}
