/*
 * One-shot effects the gate emits: go home, open login with its source, open a URL in a web view,
 * or open a deeplink whose screen title is a string resource.
 */
package app.ralnevan

import androidx.annotation.StringRes
import contract.UiEffect
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource

sealed class GateEffect: UiEffect {
    object NavigateToHome : GateEffect()
    data class NavigateToLogin(val loginScreenViewSource: LoginScreenViewSource) : GateEffect()
    data class NavigateToWebView(val url: String) : GateEffect()
    data class OpenDeeplink(
        @StringRes val screenTitle: Int,
        val deeplink: String
    ) : GateEffect()
    class Empty : GateEffect()
}
