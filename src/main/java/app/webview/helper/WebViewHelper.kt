package app.webview.helper

import android.webkit.CookieManager

/** The web view's cookies, as the in-app web view's view model reads them for a download. */
class WebViewHelper {
    val cookieManager: CookieManager get() = CookieManager.getInstance()
}
