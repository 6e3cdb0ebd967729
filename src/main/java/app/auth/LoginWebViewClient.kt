/*
 * WebView client for the login flow that fetches eligible main-frame GET pages through OkHttp
 * itself and turns navigation to a localized login path into a login event. Both the interceptor
 * and the WebView error callback send 401s to handleAuthError, which reports a metric behind a
 * feature flag. Returning null or false hands the load back to the WebView.
 */
package app.auth

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebViewClientCompat
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.home.MetricEvent
import app.home.MetricReporter
import eu.telmetix.shop.R
import logging.Logger
import kotlinx.coroutines.runBlocking
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

internal open class LoginWebViewClient(
    private val httpClient: OkHttpClient,
    private val logger: Logger,
    private val webViewLoginRedirectionNotifier: LoggedInEventFlows,
    private val mireNorManager: FeatureFlagProvider,
    private val logoutUser: LogoutUser,
    private val monitoring: MetricReporter
) : WebViewClientCompat() {

    // True when the last path segment is one of the localized login paths.
    private fun isLoginTranslation(context: Context, uri: Uri): Boolean {
        // A missing Resources object counts as no match.
        return context.resources?.getStringArray(R.array.login_translations)
            ?.contains(uri.pathSegments.lastOrNull()) ?: false
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        if (errorResponse.statusCode == HTTP_UNAUTHORIZED) {
            // Passes the page's current URL, not the failing request's. A null URL becomes empty,
            // so it never triggers logout, but the metric is still reported.
            view.url.orEmpty().handleAuthError(body = errorResponse.data.toString())
        }
    }

    /**
     * Interception method that allows overriding of data used in the
     * WebView before the request is executed.
     */
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        val orderPaymentPath = view?.context?.resources?.getString(R.string.checkout_order_payment)

        // These cases are left to the WebView: subresources, data URLs, POSTs (WebResourceRequest
        // exposes no body to replay) and the two payment redirect paths.
        if (request?.isForMainFrame != true ||
            request.url.toString().startsWith("data") ||
            request.method == "POST" ||
            "bancontact-verify-redirect" in request.url.toString() ||
            "complete-3d-secure/fallback" in request.url.toString()
        ) {
            return null
        }

        // Order payment pages are also left to the WebView; if the string can't be read, this
        // check is skipped.
        orderPaymentPath?.let {
            if (orderPaymentPath in request.url.toString()) {
                return null
            }
        }

        val requestBuilder = Request.Builder()
            .url(request.url.toString())
            .headers(request.requestHeaders.toHeaders())

        try {
            val response = httpClient
                .newCall(requestBuilder.build())
                .execute()

            val responseData = response.body

            if (response.code == HTTP_UNAUTHORIZED) {
                request.url.toString().handleAuthError(body = responseData.toString())
            }

            // response.request is the final request after redirects, so a redirect to a login path
            // is returned as null for the WebView to load. With no context, null is returned.
            return view?.context?.let {
                val uri = Uri.parse(response.request.url.toString())

                if (isLoginTranslation(it, uri)) {
                    return null
                }

                WebResourceResponse(
                    response.header("Content-Type")?.split(";")?.get(0),
                    "UTF-8",
                    responseData?.byteStream()
                )
            }
        } catch (exception: IOException) {
            logger.exception("Loading URL with OkHTTP failed", exception)
        }

        return null
    }

    /**
     * Override public method that gets triggered when a URL is being fetched.
     */

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val url = request.url

        when {
            isLoginTranslation(view.context, url) -> {
                webViewLoginRedirectionNotifier.loginEvents.tryEmit(Unit)
                // Returning true stops the WebView from loading the login page.
                return true
            }
            // Falls through to the String overload, which returns false in the base WebViewClient
            // unless a subclass overrides it.
            shouldOverrideUrlLoading(view, request.url.toString()) -> {
                return true
            }
            else -> {
                return false
            }
        }
    }

    private fun String.handleAuthError(body: String) {
        runBlocking {
            // The receiver is a URL. Logout happens only when it contains shop.example, but the
            // metric is reported for any 401 once the flag is on.
            if (mireNorManager.isEnabled(FeatureFlag.DETECT_INVALID_SESSION_ENABLED)) {
                if (this@handleAuthError.contains("shop.example")) {
                    logoutUser()
                }
                monitoring.report(MetricEvent.LogoutByUnauthorizedWebView)
            }
        }
    }
}
