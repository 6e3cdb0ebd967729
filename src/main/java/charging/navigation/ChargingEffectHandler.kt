/*
 * Turns effects from the charging-station screen into navigation, and renders that screen while
 * feeding results from the setup flow back in. handleEffect maps each effect to a NavController
 * call: popping back, taking the SyviTro setup action, opening a webview with a title and URL, or
 * handing the updated station back through saved state. Content draws ScreenContainer and, when a
 * result flow exists under UPDATE_CHARGING_SCHEDULE_KEY, forwards its values as intents. Every
 * branch casts navigator to ChargingNavigatorImpl, so any other ChargingNavigation implementation
 * fails with ClassCastException.
 */
package charging.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.charging3.MyChargingStationBlockState
import app.charging3.MyChargingStationEffect
import app.charging3.MyChargingStationIntent
import app.compose.screen.BaseComposeScreen
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import velviren.FlowCollectHandler
import kotlinx.coroutines.flow.FlowCollector

internal class ChargingEffectHandler(private val navigator: ChargingNavigation) :
    BaseComposeScreen<MyChargingStationBlockState, MyChargingStationIntent, MyChargingStationEffect>() {

    override suspend fun handleEffect(
        contextViewPair: BaseComposeScreen.ContextViewPair,
        effect: MyChargingStationEffect
    ) {
        when (effect) {
            is MyChargingStationEffect.NavigateBack -> (navigator as ChargingNavigatorImpl).navController.popBackStack()
            is MyChargingStationEffect.NavigateToSetupSyviTroFragment -> (navigator as ChargingNavigatorImpl).navController.navigate(
                ActionMyChargingStationFragmentToSetupSyviTroNavGraph(
                    chargingStationUuid = effect.chargingStationUuid,
                    syviTro = effect.syviTro
                )
            )
            is MyChargingStationEffect.NavigateToWebview -> {
                // The title is read from string resources through the current context, so it
                // follows the device locale.
                val title = contextViewPair.context.getString(R.string.telmetix_energy)
                val navController = (navigator as ChargingNavigatorImpl).navController
                val arguments = Bundle()
                arguments.putString("title", title)
                arguments.putString("url", effect.url)
                // No NavOptions are passed, so the action's own settings from the graph apply.
                navController.navigate(R.id.action_myChargingStationFragment_to_energy_webview_nav_graph, arguments, null)
            }
            is MyChargingStationEffect.NotifyChargingStationUpdated -> {
                val chargingNavigator = navigator as ChargingNavigatorImpl
                // Reset the pending schedule update on the previous back stack entry
                chargingNavigator.navController.previousBackStackEntry?.savedStateHandle?.set("UPDATE_CHARGING_SCHEDULE_KEY", null)
                // Hands the updated station to the navigator's setSavedValue under
                // UPDATE_CHARGING_STATION_KEY, after the schedule key has been cleared.
                chargingNavigator.setSavedValue(effect.chargingStation, "UPDATE_CHARGING_STATION_KEY")
            }
        }
    }

    @Composable
    override fun Content(
        state: MyChargingStationBlockState,
        intentExecutor: (MyChargingStationIntent) -> Unit
    ) {

        ScreenContainer(
            state = state,
            onIntent = intentExecutor
        )

        (navigator as ChargingNavigatorImpl).getStateFlow<SyviTro.Available>("UPDATE_CHARGING_SCHEDULE_KEY")?.let { syviTroUpdates ->
            val collector = remember(intentExecutor) {
                FlowCollector<SyviTro.Available?> { syviTro ->
                    intentExecutor(MyChargingStationIntent.OnSyviTroUpdated(syviTro))
                }
            }
            // Each schedule posted under the key is turned into an OnSyviTroUpdated
            // intent; nothing is collected when no result flow exists.
            FlowCollectHandler(syviTroUpdates, null, collector)
        }
    }
}
