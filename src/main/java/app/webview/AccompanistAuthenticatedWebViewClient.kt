/*
 * Fetches eligible main-frame page loads itself through the injected OkHttp client, timed by
 * Firebase Performance, and hands the body back to the web view; requests it skips return null so
 * the web view loads them natively. A 401 seen by that fetch or by the web view's own HTTP error
 * callback goes to handleAuthError, which logs, reports a metric and logs the user out. Navigation
 * to a path whose last segment matches a login translation is cancelled and announced on the login
 * events flow instead.
 */
package app.webview

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import app.featureflag.FeatureFlagProvider
import app.home.MetricEvent
import app.home.MetricReporter
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import eu.telmetix.shop.R
import kotlinx.coroutines.runBlocking
import logging.Logger
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

internal open class AccompanistAuthenticatedWebViewClient(
    private val httpClient: OkHttpClient,
    private val logger: Logger,
    private val webViewLoginRedirectionNotifier: LoggedInEventFlows,
    private val mireNorManager: FeatureFlagProvider,
    private val logoutUser: LogoutUser,
    private val monitoring: MetricReporter
) : AccompanistWebViewClient() {

    /**
     * Final, so subclasses cannot drop the 401 handling; any status other than 401 gets only the
     * base behaviour.
     */
    final override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, response)

        if (response?.statusCode == 401) {
            // Uses the page the view currently shows rather than the failing request's URL, and an
            // empty string when the view is null.
            val url = view?.url ?: ""
            val errorBody = response.data.toString()

            handleAuthError(url, errorBody)
        }
    }

    final override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // Null when the view or its context is missing, which turns off the checkout bypass below.
        val checkoutUrl = view?.context?.resources?.getString(R.string.checkout_order_payment)

        // Only main-frame, non-POST, non-data requests are refetched, since WebResourceRequest
        // exposes no body for a POST to be replayed; the two payment redirect paths are left to
        // the web view.
        if (request != null &&
            request.isForMainFrame &&
            !request.url.toString().startsWith("data") &&
            request.method != "POST" &&
            !request.url.toString().contains("bancontact-verify-redirect") &&
            !request.url.toString().contains("complete-3d-secure/fallback")
        ) {
            // in case of webview redirect for payment flow
            // return null for intercepting the request and let the webview handle it natively
            if (checkoutUrl != null && request.url.toString().contains(checkoutUrl)) {
                return null
            }

            // Rebuilt from the URL and the headers the web view supplied; OkHttp's builder
            // defaults the method to GET.
            val httpRequest = Request.Builder()
                .url(request.url.toString())
                .headers(request.requestHeaders.toHeaders())
                .build()

            try {
                // Runs synchronously on the thread that called shouldInterceptRequest.
                val httpResponse = FirebasePerfOkHttpClient.execute(httpClient.newCall(httpRequest))
                val statusCode = httpResponse.code
                val responseBody = httpResponse.body

                // A 401 triggers logout, yet its body is still returned to the web view below.
                if (statusCode == 401) {
                    handleAuthError(request.url.toString(), responseBody.toString())
                }

                // Keeps only the media type, so "text/html; charset=utf-8" becomes "text/html";
                // null if the header is absent, and the encoding is then fixed to UTF-8 whatever
                // charset the server sent.
                val contentType = httpResponse.header("Content-Type")?.split(";")?.get(0)

                return WebResourceResponse(
                    contentType,
                    "UTF-8",
                    responseBody?.byteStream()
                )
            } catch (e: IOException) {
                // After logging, control falls through to return null, so the web view loads the
                // URL itself.
                logger.exception("Loading URL with OkHTTP failed", e, emptyMap())
            }
        }
        return null
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val uri: Uri = request.url
        // Compares the last path segment with each localized login slug, e.g. a URL ending in
        // /login matches if that array holds "login"; missing resources or no segments count as no
        // match.
        val isRedirectedToLogin = view.context.resources?.getStringArray(R.array.login_translations)
            ?.contains(uri.pathSegments.lastOrNull()) ?: false
        if (isRedirectedToLogin) {
            webViewLoginRedirectionNotifier.loginEvents.tryEmit(Unit)
        }
        // Returning true cancels the web view's own load of the login page.
        return isRedirectedToLogin || super.shouldOverrideUrlLoading(view, request)
    }

    // Blocks the calling thread until the user has been logged out
    private fun handleAuthError(url: String, errorResponse: String) {
        // The log and metric come before logoutUser, so they are recorded even if the logout step
        // fails.
        runBlocking {
            logger.error(
                "Gandalf - Web view received 401. Logging out the user.",
                mapOf(
                    "url" to url,
                    "errorResponse" to errorResponse
                )
            )
            monitoring.report(MetricEvent.LogoutByUnauthorizedWebView)
            logoutUser()
        }
    }
}
