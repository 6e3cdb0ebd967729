/*
 * A BaseComposeScreen over ChatState and ChatIntent that draws the credits scaffold and handles
 * chat effects through the NavController held by LoginCreditsStore. renderContent hands the state,
 * the intent callback, the four injected collaborators and the metric reporter to
 * renderCreditsScaffold. handleEffect casts every UiEffect to ChatEffect, so any other effect type
 * throws ClassCastException. ShowError calls h on the store's controller, and ClearChat passes
 * that controller and a NavigateToCredits with source CREDITS to a0.b_2.d.
 */
package app.jaldeno.ui

import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import app.featureflag.FeatureFlagProvider
import app.home.DatadogMetricRepository
import app.home.MetricReporter
import app.mainscreen.NavigateToCredits
import app.webview.analytics.WebAnalyticsBridge
import chat.mvi.ChatEffect
import chat.mvi.ChatIntent
import chat.mvi.ChatState
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import mvi.UiEffect

internal class LoginCreditsEffectHandler(
    private val store: LoginCreditsStore,
    private val headerState: WebAnalyticsBridge,
    private val footerState: LoggedInEventFlows,
    private val contentState: FeatureFlagProvider,
    private val bannerState: LogoutUser,
    monitoring: DatadogMetricRepository
) : BaseComposeScreen<ChatState, ChatIntent>() {

    /**
     * The DatadogMetricRepository is kept under its MetricReporter type because
     * renderCreditsScaffold takes that type.
     */
    private val actionHandler: MetricReporter = monitoring

    @Composable
    override fun renderContent(
        state: ChatState,
        onIntent: (ChatIntent) -> Unit
    ) {
        renderCreditsScaffold(
            state = state,
            onIntent = onIntent,
            headerState = headerState,
            footerState = footerState,
            contentState = contentState,
            bannerState = bannerState,
            actionHandler = actionHandler
        )
    }

    override suspend fun handleEffect(context: BaseComposeScreen.ContextViewPair, effect: UiEffect) {
        // The cast happens before the when is evaluated, so a non-ChatEffect fails here and never
        // reaches either branch.
        when (effect as ChatEffect) {
            ChatEffect.ShowError -> {
                store.navController.h()
            }
            ChatEffect.ClearChat -> {
                a0.b_2.d(store.navController, NavigateToCredits(source = LoginScreenViewSource.CREDITS))
            }
        }
    }
}
