/*
 * Compose screen for the store accessibility sheet. It draws AccessibilityBottomSheet from the
 * state and maps the plan-route tap to an OnPlanRouteClicked action. It then handles the resulting
 * NavigateToGoogleMaps effect by asking the navigator to open the URL with the supplied context.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.stores.accessibility

import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import app.compose.screen.BaseComposeScreen.ContextViewPair
import storeaccessibility.AccessibilityNavigator
import storeaccessibility.AccessibilityState
import storecomponents.AccessibilityBottomSheet

class AccessibilityIntentHandler(private val navigator: AccessibilityNavigator) :
    BaseComposeScreen<AccessibilityState, AccessibilityAction, AccessibilitySideEffect>() {

    @Composable
    override fun Content(
        state: AccessibilityState,
        intentExecutor: (AccessibilityAction) -> Unit,
    ) {
        with(state) {
            AccessibilityBottomSheet(
                { intentExecutor(AccessibilityAction.OnPlanRouteClicked(data.planRouteUrl)) },
                data.viewState,
            )
        }
    }

    override suspend fun handleEffect(
        contextViewPair: ContextViewPair,
        sideEffect: AccessibilitySideEffect,
    ) {
        when (sideEffect) {
            is AccessibilitySideEffect.NavigateToGoogleMaps -> {
                navigator.openUrl(context = contextViewPair.context, url = sideEffect.url)
            }
        }
    }
}
