/*
 * Lets the web client drive the fragment as a plain function by passing each intent to
 * dispatchIntent.
 */
package app.webview.login

import app.webview.viewmodel.WebViewIntent
import eu.telmetix.shop.webview.presentation.ui.WebViewFragment

class LoginRedirectionHandler(private val fragment: WebViewFragment) : (WebViewIntent) -> Unit {
    override fun invoke(intent: WebViewIntent) {
        fragment.dispatchIntent(intent)
    }
}
