/*
 * Screen for the device-upgrade flow that renders the step content from state and turns navigation
 * effects into navigation calls. A system back press is not handled directly but sent as an
 * action, so the state holder decides the outcome. The home and checkout effects first call their
 * supplier or provider, then pop the back stack. The explanation effect opens a bottom sheet, and
 * the store-list effect navigates by route.
 */
package app.deviceupgrade

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.screen.BaseComposeScreen
import app.mvi.UiEffect
import app.navigation.defaultNavOptions
import app.navigation.navigateSafely
import app.orderdetail.ValueProvider
import app.state.ValueSupplier
import deviceupgrade.StepListMapper
import deviceupgrade.navigation.QuestionExplanationNavigator
import deviceupgrade.screen.DeviceUpgradeAction
import deviceupgrade.screen.DeviceUpgradeNavigation
import deviceupgrade.screen.DeviceUpgradeState

class AlviTecHandler(

    private val navigator: QuestionExplanationNavigator,
    private val stepperViewStateMapper: StepListMapper,
    private val closeHandler: ValueProvider,
    private val backHandler: ValueSupplier,

    ) : BaseComposeScreen<DeviceUpgradeState, DeviceUpgradeAction, UiEffect>() {

    @Composable
    override fun Content(
        state: DeviceUpgradeState,
        intentExecutor: (DeviceUpgradeAction) -> Unit,
    ) {
        // Keying remember on intentExecutor rebuilds the back callback only when the executor
        // changes, and a back press becomes BackButtonClicked instead of popping.
        BackHandler(onBack = remember(intentExecutor) { { intentExecutor(DeviceUpgradeAction.BackButtonClicked) } })
        StepContent(state, intentExecutor, stepperViewStateMapper)
    }

    override suspend fun handleEffect(
        context: BaseComposeScreen.ContextViewPair, effect: UiEffect
    ) {
        // Every effect is cast to DeviceUpgradeNavigation; any other effect type makes the cast
        // throw ClassCastException.
        when (val navigation = effect as DeviceUpgradeNavigation) {
            is DeviceUpgradeNavigation.ToHomeScreen -> {
                // The supplier is called before the pop, so its work runs while this screen is
                // still on the back stack.
                backHandler.get()
                navigator.navController.popBackStack()
            }

            is DeviceUpgradeNavigation.ToCheckoutScreen -> {
                // Same order as the home case, but it calls the close provider instead.
                closeHandler.get()
                navigator.navController.popBackStack()
            }

            is DeviceUpgradeNavigation.ToAlviTec -> {
                navigator.navController.navigateSafely(
                    ActionShowAlviTecBottomSheet(
                        question = navigation.question,
                        explanation = navigation.explanation
                    )
                )
            }

            is DeviceUpgradeNavigation.ToStoreListScreen -> {
                // This is the only branch that navigates by a route string rather than by a
                // NavDirections action.
                navigator.navController.navigate("storesOverview", defaultNavOptions())
                return
            }
        }
    }
}
