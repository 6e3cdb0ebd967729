package webview

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.URLUtil
import app.compose.screen.BaseViewModel
import webviewui.WebViewFragmentArgs

/**
 * The energy web view's page: loaded with the web shop's headers, shown once it has loaded, a
 * failure when it can't; a tapped failure notice closes the screen, and a file the page offers is
 * downloaded with the page's cookies and user agent.
 */
class WebViewViewModel(
    args: WebViewFragmentArgs,
    additionalHeaders: Map<String, String>,
    private val userAgent: String,
) : BaseViewModel<WebViewState, WebViewIntent, WebViewSideEffect>(WebViewState.Loading(args.url, additionalHeaders)) {

    fun interface Factory {
        fun create(args: WebViewFragmentArgs): WebViewViewModel
    }

    override suspend fun processIntent(intent: WebViewIntent) {
        when (intent) {
            WebViewIntent.PageLoaded -> reduceState { if (it is WebViewState.Loading) WebViewState.Content else it }
            WebViewIntent.PageFailed -> reduceState { WebViewState.Error }
            WebViewIntent.NotificationTapped -> sendSideEffect(WebViewSideEffect.Navigation)
            is WebViewIntent.DownloadFile -> {
                val headers = buildMap {
                    put("User-Agent", userAgent)
                    CookieManager.getInstance().getCookie(intent.url)?.let { put("Cookie", it) }
                }
                sendSideEffect(
                    WebViewSideEffect.DownloadFile(
                        WebViewSideEffect.FileDownload(
                            Uri.parse(intent.url),
                            URLUtil.guessFileName(intent.url, intent.contentDisposition, intent.mimeType),
                            headers,
                        ),
                    ),
                )
            }
        }
    }
}
