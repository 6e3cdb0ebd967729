/*
 * Connects the notification opt-in UI to its side effects: Content draws OptinContent with the
 * given state and intent callback, and handleEffect maps each OptinEffect to one injected action,
 * except Success, which builds a snackbar itself.
 */
package app.notifications.optin

import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import app.core.BannerAction
import app.navigation.DismissAction
import app.notifications.optin.state.OptinEffect
import app.notifications.optin.state.OptinIntent
import app.notifications.optin.state.OptinState
import app.snackbar.SnackbarNotifier
import eu.telmetix.shop.R

internal class OptinSnackbarEffect(
    private val snackbarNotifier: SnackbarNotifier,
    private val screenSizeAction: ScreenSizeAction,
    private val bannerAction: BannerAction,
    private val successTarget: SuccessSnackbarTarget,
    private val dismissAction: DismissAction,
) : BaseComposeScreen<OptinState, OptinEffect, OptinIntent>() {

    @Composable
    override fun Content(
        uiState: OptinState,
        intentExecutor: (OptinIntent) -> Unit,
    ) {
        OptinContent(uiState, intentExecutor)
    }

    /**
     * ScreenSize, Dismiss and Banner each invoke one constructor-supplied action and do nothing
     * else here.
     */
    override suspend fun handleEffect(scope: BaseComposeScreen.ContextViewPair, effect: OptinEffect) {
        val context = scope.context
        when (effect) {
            OptinEffect.ScreenSize -> screenSizeAction()
            OptinEffect.Dismiss -> dismissAction()
            OptinEffect.Banner -> bannerAction()
            // Both snackbar strings are resolved through the scope's context when the effect is
            // handled, and successTarget is passed as goTo for the snackbar action.
            OptinEffect.Success ->
                snackbarNotifier.showSuccessSnackbar(
                    messagePrefix = context.getString(R.string.notifications_optin_success_snackbar_message),
                    actionLabel = context.getString(R.string.notifications_optin_success_snackbar_link),
                    goTo = successTarget,
                )
        }
    }
}
