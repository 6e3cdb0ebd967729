/*
 * Lets OkHttp share the WebView's cookie store. Cookies for each request are read from
 * CookieManager, and cookies from each response are written back to it.
 */
package app.mainscreen

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

internal class WebViewCookieJar : CookieJar {

    private val cookieManager: CookieManager = CookieManager.getInstance()

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookies = cookieManager.getCookie(url.toString())
        if (cookies.isNullOrEmpty()) {
            return emptyList()
        }
        // getCookie joins pairs with ";", so "a=1; b=2" gives two parts. Any part that
        // Cookie.parse rejects is dropped by mapNotNull.
        val parts = cookies.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return parts.mapNotNull { Cookie.parse(url, it) }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val urlString = url.toString()
        cookies.forEach {
            cookieManager.setCookie(urlString, it.toString())
        }
    }
}
