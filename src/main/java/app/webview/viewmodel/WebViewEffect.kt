/*
 * Side effects the web view model sends out: page loads with headers, deeplink routing, navigating
 * up, login and file downloads. Idle holds no data and, as a plain class, compares by identity.
 */
package app.webview.viewmodel

import app.download3.DownloadRequestData
import app.mvi.UiEffect
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination

internal sealed interface WebViewEffect : UiEffect {

    class Idle : WebViewEffect

    data class ToDeeplink(
        val deeplinkDestination: DeeplinkDestination,
        val url: String,
    ) : WebViewEffect

    /**
     * Every ToLogin instance equals every other and shares one hash code, so it behaves like a
     * singleton in comparisons.
     */
    class ToLogin : WebViewEffect {
        override fun equals(other: Any?): Boolean = this === other || other is ToLogin

        override fun hashCode(): Int = 0

        override fun toString(): String = "ToLogin(loginScreenViewSource=null)"
    }

    data object NavigateUp : WebViewEffect

    data class LoadPage(
        val url: String,
        val httpHeaders: Map<String, String>,
    ) : WebViewEffect

    data class DownloadFile(val downloadRequestData: DownloadRequestData) : WebViewEffect
}
