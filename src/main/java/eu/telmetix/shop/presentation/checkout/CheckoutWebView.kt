/*
 * A checkout web view that accepts focus in touch mode and holds the OkHttp client the fragment
 * assigns.
 */
package eu.telmetix.shop.presentation.checkout

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import okhttp3.OkHttpClient

class CheckoutWebView(
    context: Context,
    attrs: AttributeSet
) : WebView(context, attrs, 0) {
    lateinit var httpClient: OkHttpClient

    init {
        setFocusableInTouchMode(true)
    }
}
