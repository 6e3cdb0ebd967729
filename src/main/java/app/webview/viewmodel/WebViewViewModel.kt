/*
 * Drives a web view screen through intents and effects. It starts by asking for the initial URL
 * with tracking headers, and keeps Loading and Loaded in step with page callbacks. Toolbar and
 * dialog dismissals both become NavigateUp. Load requests go through deeplink resolution first,
 * and downloads become a DownloadFile effect with a derived filename and headers.
 */
package app.webview.viewmodel

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import app.common2.TrackingParams
import app.compose.screen.BaseViewModel
import app.deeplink.GetDeeplinkDestination
import app.di2.ProductLinkBuilder
import app.download3.DownloadRequestData
import app.mvi.UiAction
import app.mvi.UiEffect
import app.mvi.UiState
import app.webview.helper.WebViewHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination
import java.util.UUID

internal class WebViewViewModel @AssistedInject constructor(
    private val httpHeaderCreator: TrackingParams,
    @Assisted("url") private val url: String,
    @Assisted("cookie") cookie: String?,
    private val webviewHelper: WebViewHelper,
    private val getDeeplinkDestination: GetDeeplinkDestination,
    webShopUrlProvider: ProductLinkBuilder
) : BaseViewModel<UiState, UiAction, UiEffect>(
    initialState = WebViewState.Loading
) {

    init {
        // An optional cookie is set for the shop's base host during construction, so it is already
        // in place before onCreate's first load.
        if (cookie != null) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setCookie(webShopUrlProvider.baseHost(), cookie)
        }
    }

    /**
     * The initial URL is loaded directly and skips the deeplink resolution that LoadPage intents
     * go through.
     */
    override suspend fun onCreate() {
        loadPage(url)
    }

    override suspend fun processIntent(intent: UiAction) {
        // Only WebViewIntent actions are handled; any other UiAction makes this cast throw
        // ClassCastException.
        intent as WebViewIntent
        when (intent) {
            is WebViewIntent.LoadPage -> handleLoadPageIntent(intent)

            is WebViewIntent.OnToolbarNavIconClicked -> sendSideEffect(
                EFFECT = WebViewEffect.NavigateUp
            )

            is WebViewIntent.OnPageStarted -> {
                // Only a Loaded state returns to Loading, so repeated start callbacks during one
                // load leave the state unchanged.
                if (state.value !is WebViewState.Loading) {
                    reduceState(ToLoadingStateMapper(state.value))
                }
            }

            is WebViewIntent.OnPageFinished -> {
                // Only Loading moves to Loaded; a finish without a matching start is ignored.
                if ((state.value as WebViewState) is WebViewState.Loading) {
                    reduceState(ToLoadedStateMapper())
                }
            }

            is WebViewIntent.OnNotificationDialogDismissed -> sendSideEffect(
                EFFECT = WebViewEffect.NavigateUp
            )

            is WebViewIntent.OnDownloadRequestReceived -> {
                val userAgent = intent.userAgent
                val mimeType = intent.mimeType
                val uri = Uri.parse(intent.url)
                // The filename comes from the last path segment. For example, /files/report.pdf
                // gives report.pdf, and /files/report with application/pdf gives report plus
                // MimeTypeMap's extension, or plain report if there is none. A path ending in /
                // falls back to a random UUID plus any known extension.
                val filename = uri.path
                    ?.split("/")
                    ?.takeIf { it.last().isNotEmpty() }
                    ?.let {
                        val filenameString = it.last()
                        when {
                            filenameString.contains(other = ".") -> filenameString
                            mimeType == null -> filenameString
                            else -> filenameString + MimeTypeMap.getSingleton()
                                .getExtensionFromMimeType(mimeType)?.let { ext -> ".$ext" }.orEmpty()
                        }
                    }
                    ?: (UUID.randomUUID().toString() + mimeType?.let {
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(
                            mimeType
                        )?.let { ext -> ".$ext" }
                    }.orEmpty())

                // The download reuses the web view's user agent and the cookies it holds for this
                // URL; either value may be null.
                val headers = buildMap {
                    this["User-Agent"] = userAgent
                    this["cookie"] = webviewHelper.cookieManager.getCookie(uri.toString())
                }
                val downloadRequestData = DownloadRequestData(
                    downloadUrl = uri,
                    filename = filename,
                    headers = headers
                )
                sendSideEffect(EFFECT = WebViewEffect.DownloadFile(downloadRequestData))
            }
        }
    }

    private suspend fun loadPage(url: String) {
        sendSideEffect(
            EFFECT = WebViewEffect.LoadPage(
                url = url,
                httpHeaders = httpHeaderCreator.getParams()
            )
        )
    }

    private suspend fun handleLoadPageIntent(intent: WebViewIntent.LoadPage) {
        try {
            // MarkerDestination stays in the web view; every other destination leaves through
            // ToDeeplink.
            when (val destination = getDeeplinkDestination(intent.url)) {
                is DeeplinkDestination.MarkerDestination -> loadPage(intent.url)

                is DeeplinkDestination.LoginDestination -> {
                    // For login, NavigateUp is sent before ToDeeplink, so this screen closes
                    // before the login destination is routed to.
                    sendSideEffect(EFFECT = WebViewEffect.NavigateUp)
                    sendSideEffect(
                        EFFECT = WebViewEffect.ToDeeplink(
                            deeplinkDestination = destination,
                            url = intent.url
                        )
                    )
                }

                else -> sendSideEffect(
                    EFFECT = WebViewEffect.ToDeeplink(
                        deeplinkDestination = destination,
                        url = intent.url
                    )
                )
            }
        } catch (ex: Exception) {
            // If resolution fails, the URL is loaded in the web view instead of the request being
            // dropped.
            loadPage(intent.url)
        }
    }

    @AssistedFactory
    internal interface Factory {

        /**
         * Assisted values are matched to the constructor by their "url" and "cookie" tags, not by
         * position.
         */
        fun create(@Assisted("url") url: String, @Assisted("cookie") cookie: String): WebViewViewModel
    }
}
