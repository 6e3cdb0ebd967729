/*
 * Subclasses LoginWebViewClient and forwards most constructor dependencies to it under that
 * class's parameter names. It reports finished page loads to WriteReviewActionHandler, and both
 * shouldOverrideUrlLoading overloads first offer the link to handleInternalLink, which turns
 * privacy and customer-service links into review events.
 */
package eu.telmetix.shop.presentation.product.reviews.writereview

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.auth.LoginWebViewClient
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import app.featureflag.FeatureFlagProvider
import app.home.DatadogMetricRepository
import logging.Logger
import app.presentation.review.WriteReviewActionHandler
import eu.telmetix.shop.R
import livechat.LiveChatStateMapper

internal class WriteReviewWebViewClient(
    liveChatStateMapper: LiveChatStateMapper,
    logger: Logger,
    loggedInEventFlows: LoggedInEventFlows,
    featureFlagProvider: FeatureFlagProvider,
    logoutUser: LogoutUser,
    datadogMetricRepository: DatadogMetricRepository,
    private val eventSink: WriteReviewActionHandler,
) : LoginWebViewClient(
    httpClient = liveChatStateMapper,
    logger = logger,
    webViewLoginRedirectionNotifier = loggedInEventFlows,
    mireNorManager = featureFlagProvider,
    logoutUser = logoutUser,
    monitoring = datadogMetricRepository,
) {

    override fun onPageFinished(webView: WebView, url: String) {
        super.onPageFinished(webView, url)
        eventSink.handleReview(WriteReviewEvent.PageFinished)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // The || short-circuits, so the base class sees only links that handleInternalLink did not
        // claim; returning true stops the WebView from loading a claimed link.
        return handleInternalLink(view.context, request.url) || super.shouldOverrideUrlLoading(view, request)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Applies the same routing to the string overload, which older Android versions call
        // instead of the request-based one.
        return handleInternalLink(view.context, Uri.parse(url)) || super.shouldOverrideUrlLoading(view, url)
    }

    // Privacy and customer service links are handled by the app instead of the WebView.
    fun handleInternalLink(
        context: Context,
        uri: Uri,
    ): Boolean {
        // Only the last path segment is compared, so a URL with no path segments is never treated
        // as internal.
        val pathSegment = uri.pathSegments.lastOrNull() ?: return false
        // If resources were null the safe call yields null, and comparing it with the non-null
        // segment gives false.
        val isPrivacy = pathSegment == context.resources?.getString(R.string.privacy)
        val isCustomerService = pathSegment == context.resources?.getString(R.string.customer_service_path)

        // Privacy is checked first, so if both resource strings matched the same segment, only
        // ViewPrivacyPolicy would be sent.
        if (isPrivacy) {
            eventSink.handleReview(WriteReviewEvent.ViewPrivacyPolicy(uri.toString()))
        } else if (isCustomerService) {
            eventSink.handleReview(WriteReviewEvent.ViewCustomerService)
        }

        return isPrivacy || isCustomerService
    }
}
