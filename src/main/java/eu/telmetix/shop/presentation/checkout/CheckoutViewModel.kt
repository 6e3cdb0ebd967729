/*
 * Serves as the WebView client for the checkout page, sorting each link the page tries to open
 * into a kind of content and reacting to that kind. After the base class has handled a finished
 * page, it passes Initial to its page-finished Provider through d. For each navigation, urlRouter
 * resolves the URL string, and most kinds pass a value to one of the Provider fields. Unknown
 * links off the site's base host also call savePaymentProgress(true). The Boolean result decides
 * whether the WebView loads the URL itself, and the base class is asked last.
 */
package eu.telmetix.shop.presentation.checkout

import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.auth.LoginWebViewClient
import app.common2.AdviceContentHolder
import app.di2.ProductLinkBuilder
import eu.telmetix.shop.presentation.checkout.CheckoutIntent.Back
import eu.telmetix.shop.presentation.checkout.CheckoutIntent.Initial
import eu.telmetix.shop.presentation.checkout.CheckoutIntent.Load
import eu.telmetix.shop.presentation.checkout.CheckoutIntent.Submit
import eu.telmetix.shop.presentation.checkout.CheckoutIntent.ViewProduct
import event.Provider
import app.featureflag.FeatureFlagProvider
import app.home.DatadogMetricRepository
import livechat.LiveChatStateMapper
import logging.Logger
import app.media.PaymentProgressStore
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser

internal class CheckoutViewModel(
    private val navigator: PaymentProgressStore,
    liveChatStateMapper: LiveChatStateMapper,
    logger: Logger,
    loggedInEventFlows: LoggedInEventFlows,
    private val urlRouter: AdviceContentHolder,
    private val siteConfig: ProductLinkBuilder,
    featureFlagProvider: FeatureFlagProvider,
    logoutUser: LogoutUser,
    datadogMetricRepository: DatadogMetricRepository
) : LoginWebViewClient(liveChatStateMapper, logger, loggedInEventFlows, featureFlagProvider, logoutUser, datadogMetricRepository) {

    private val openUrlEvent = Provider<String>()
    val openUrl = openUrlEvent

    private val checkoutExitEvent = Provider<Back>()
    val checkoutExit = checkoutExitEvent

    private val pageFinishedEvent = Provider<Initial>()
    val pageFinished = pageFinishedEvent

    val productEvent = Provider<ViewProduct>()
    val thankYouEvent = Provider<Submit>()
    val orderOverviewEvent = Provider<Load>()

    override fun onPageFinished(view: WebView, url: String) {
        // The base class handles the page first; only afterwards is Initial passed on.
        super.onPageFinished(view, url)

        pageFinishedEvent.d(Initial)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        val urlString = url.toString()

        // The content kind is resolved once and drives both the event chosen below and the return
        // value.
        val adviceContent = urlRouter.resolveContent(urlString)
        val isProduct = adviceContent is AdviceContentHolder.AdviceContent.Product
        // Set when an unknown link points outside the site's own host and is opened elsewhere
        var openedExternally = false
        when (adviceContent) {
            is AdviceContentHolder.AdviceContent.Product -> {
                productEvent.d(ViewProduct(adviceContent.productId))
            }
            is AdviceContentHolder.AdviceContent.ThankYou -> {
                thankYouEvent.d(Submit)
            }
            is AdviceContentHolder.AdviceContent.WaitingTherapy -> {
                openUrlEvent.d(url.toString())
            }
            is AdviceContentHolder.AdviceContent.ReturnOrder -> {
                orderOverviewEvent.d(Load)
            }
            is AdviceContentHolder.AdviceContent.PdfContent -> {
                openUrlEvent.d(url.toString())
            }
            is AdviceContentHolder.AdviceContent.ChatContent -> {
                checkoutExitEvent.d(Back)
            }
            is AdviceContentHolder.AdviceContent.Unknown -> {
                // A host equal to siteConfig.baseHost() passes nothing on and leaves the decision
                // to the base class.
                val isOwnHost = url.host == siteConfig.baseHost()
                openedExternally = !isOwnHost
                if (!isOwnHost) {
                    // Runs before the URL is passed to openUrlEvent, so payment progress is
                    // recorded first.
                    navigator.savePaymentProgress(true)
                    openUrlEvent.d(url.toString())
                }
            }
            else -> {}
        }

        // Returning true keeps the WebView from loading the URL. A product link returns true at
        // once, and super is then never called because of short-circuiting. For a ThankYou,
        // PdfContent or ChatContent link the event is still passed on, but the result comes from
        // super.
        return isProduct || openedExternally
                || adviceContent is AdviceContentHolder.AdviceContent.WaitingTherapy ||  adviceContent is AdviceContentHolder.AdviceContent.ReturnOrder
                || super.shouldOverrideUrlLoading(view, request)
    }
}
