package webviewui

import android.webkit.DownloadListener
import app.webview.viewmodel.WebViewIntent
import mvicontract.BaseFragment

/** Hands a file that the in-app web view's page offers to its view model, which downloads it. */
internal class DownloadStarter(private val fragment: BaseFragment) : DownloadListener {
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        fragment.emitIntent(WebViewIntent.OnDownloadRequestReceived(url, userAgent, mimetype))
    }
}
