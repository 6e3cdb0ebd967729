package eu.telmetix.shop.crosssell.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.fragment.findNavController
import app.bootstrap.ComposeScreens
import app.compose.screen.BaseComposeScreen
import app.crosssell.CrossSellBlockState
import app.crosssell.CrossSellEvent
import app.crosssell.CrossSellNavigation
import app.crosssell.WebViewViewState
import app.ui.buttonstate.IconButtonViewState
import app.ui.confetti.navigateToOrderOverview
import app.ui.confetti.openUrlInBrowser
import app.ui.state2.TextViewState
import app.webview.NavigationTarget
import eu.telmetix.shop.R
import extensions.navigateToProduct

/**
 * The screen content of [CrossSellFragment], as the lowered `app/overlay/CrossSellOverlay.java`
 * draws it (its `ProductCrossSellScreen` stands nowhere): the title bar (with the customer's first
 * name once known) whose cross sends [CrossSellEvent.OnRetry], and the web shop's cross-sell page
 * at the state's URL, loaded with its headers and user agent. A link of the page goes by the
 * state's navigation detector: a product opens it ([CrossSellEvent.OnMainProductClicked]), the cart
 * opens the cart ([CrossSellEvent.OnCloseClicked]), any other page opens in the browser
 * ([CrossSellEvent.OnLinkClick]); back sends [CrossSellEvent.OnBackPressed]. Its effects go to the
 * fragment's navigation handler.
 */
internal class CrossSellScreen(
    private val fragment: CrossSellFragment,
) : BaseComposeScreen<CrossSellBlockState, CrossSellEvent, CrossSellNavigation>() {

    @Composable
    override fun Content(state: CrossSellBlockState, onIntent: (CrossSellEvent) -> Unit) {
        BackHandler { onIntent(CrossSellEvent.OnBackPressed) }
        Column(Modifier.fillMaxSize()) {
            val title = state.userName
                ?.let { TextViewState.PluralState(R.string.cross_sell_overlay_title_with_user, it) }
                ?: TextViewState.PluralState(R.string.cross_sell_overlay_title)
            ComposeScreens(
                title = title,
                icon = IconButtonViewState(R.drawable.ic_navigation_cross),
                onBackClick = { onIntent(CrossSellEvent.OnRetry) },
            )
            state.webViewViewState?.let { page ->
                AndroidView(
                    factory = { context -> WebView(context).apply { webViewClient = CrossSellWebViewClient(page, onIntent) } },
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    update = { webView ->
                        // The page is loaded once for its URL.
                        if (webView.tag != page.url) {
                            webView.tag = page.url
                            webView.settings.userAgentString = page.userAgent
                            webView.loadUrl(page.url, page.headers)
                        }
                    },
                )
            }
        }
    }

    override suspend fun handleEffect(pair: ContextViewPair, effect: CrossSellNavigation) {
        fragment.navigationHandler.value.handle(effect)
    }
}

/** Sends the intent that a link of the cross-sell page asks, by the state's navigation detector. */
internal class CrossSellWebViewClient(
    private val page: WebViewViewState,
    private val onIntent: (CrossSellEvent) -> Unit,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val intent = when (val target = page.webViewNavigationEventFactory.resolve(view.context, request.url)) {
            is NavigationTarget.ToProduct -> CrossSellEvent.OnMainProductClicked(target.productId)
            NavigationTarget.CartTarget -> CrossSellEvent.OnCloseClicked
            NavigationTarget.UnknownTarget -> CrossSellEvent.OnLinkClick(request.url.toString())
        }
        onIntent(intent)
        return true
    }
}

/** Hands the cross-sell view model's navigation to its [CrossSellNavigator]. */
internal class CrossSellNavigationHandler(
    private val navigator: CrossSellNavigator,
) {
    fun handle(effect: CrossSellNavigation) {
        when (effect) {
            CrossSellNavigation.Close -> navigator.close()
            CrossSellNavigation.NavigateToShoppingCart -> navigator.toShoppingCart()
            is CrossSellNavigation.NavigateToProduct -> navigator.toProduct(effect.productId)
            is CrossSellNavigation.NavigateToExternalBrowser -> navigator.toExternalBrowser(effect.url)
        }
    }
}

/** The cross-sell overlay's ways out: back, the cart tab, a product's page, the browser. */
internal class CrossSellNavigator(
    private val fragment: CrossSellFragment,
) {
    fun close() {
        fragment.findNavController().popBackStack()
    }

    fun toShoppingCart() = fragment.navigateToOrderOverview()

    fun toProduct(productId: String) = fragment.navigateToProduct(productId, SOURCE)

    fun toExternalBrowser(url: String) = fragment.openUrlInBrowser(url)

    private companion object {
        /** The product page's source for a product opened from the cross-sell overlay. */
        const val SOURCE = "cross_sell"
    }
}
