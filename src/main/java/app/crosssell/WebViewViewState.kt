/*
 * Holds what one web view load needs: URL, headers, user agent and a NavigationDetector.
 */
package app.crosssell

import app.webview.NavigationDetector

internal data class WebViewViewState(
    val url: String,
    val headers: Map<String, String>,
    val userAgent: String,
    val webViewNavigationEventFactory: NavigationDetector
)
