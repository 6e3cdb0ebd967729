package eu.telmetix.shop.webview.genericwebview.webview.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.webview2.GenericWebViewFragmentArgs

/**
 * The graph's webViewFragment: shows the page at the url argument in a web view, keeping the links
 * it follows inside it and with JavaScript on, as GenericWebViewFragment's screen sets it up.
 */
class WebViewFragment : Fragment() {

    private val args by lazy { GenericWebViewFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            if (savedInstanceState == null) loadUrl(args.url) else restoreState(savedInstanceState)
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (view as? WebView)?.saveState(outState)
    }
}
