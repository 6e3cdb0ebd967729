/*
 * Renders the energy deep-link screen and turns its effects into navigation or snackbar actions.
 * Content draws the screen through energyScreen. When the navigator exposes a flow under the
 * update-contract key, Content collects selected contract ids from it and feeds each one back as a
 * ContractsSelected intent. handleEffect runs once per emitted effect and maps it to a navigator
 * call, a nav-graph action built by the direction classes, or a warning snackbar.
 */
package app.energy.profile

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.ActionOnlyNavDirections
import app.compose.screen.BaseComposeScreen
import app.compose.screen.BaseComposeScreen.ContextViewPair
import deeplink.DeeplinkEffect
import deeplink.DeeplinkIntent
import deeplink.DeeplinkViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContractIds
import kotlinx.coroutines.flow.FlowCollector
import velviren.FlowCollectHandler
import navigation.ProfileNavigator
import snackbar2.SnackbarDisplay
import viewmodel.StateHolderViewModel

class ProfileFlowHandler(
    private val navigator: ProfileNavigator,
    private val snackbarNotifier: SnackbarDisplay
) : BaseComposeScreen<DeeplinkViewState, DeeplinkIntent, DeeplinkEffect>() {

    @Composable
    override fun Content(
        state: DeeplinkViewState,
        intentExecutor: (DeeplinkIntent) -> Unit
    ) {
        // The screen's view model must be a StateHolderViewModel. Any other type fails here during
        // composition with IllegalStateException, before energyScreen is reached.
        val viewModel = viewModel as? StateHolderViewModel<*, *> ?: throw IllegalStateException(
            "ViewModel must implement ${StateHolderViewModel::class.java.name} interface"
        )
        energyScreen(
            viewState = state,
            intentExecutor = intentExecutor,
            viewModel = viewModel,
            navigator = navigator
        )

        // The flow lookup runs on every recomposition, and a null result means nothing is
        // collected. The collector is remembered per intentExecutor, so a new one is created only
        // when that lambda changes.
        navigator.flow("UPDATE_CONTRACT_FLOW_KEY")?.let { flow ->
            FlowCollectHandler(
                flow,
                null,
                remember(intentExecutor) {
                    ProfileFlowIdsCollector(intentExecutor = intentExecutor)
                }
            )
        }
    }

    override suspend fun handleEffect(
        contextViewPair: ContextViewPair,
        effect: DeeplinkEffect
    ) {
        val context = contextViewPair.context
        when (effect) {
            DeeplinkEffect.NavigateBack -> navigator.navController().h()
            DeeplinkEffect.ShowErrorMessage -> snackbarNotifier.showWarningSnackbar(
                message = context.getString(R.string.telmetix_energy_error_message)
            )
            is DeeplinkEffect.ShowEnergyScreen -> navigator.showEnergyPage(
                title = context.getString(R.string.telmetix_energy),
                deeplink = effect.deeplink
            )
            DeeplinkEffect.UnsupportedEffect -> throw NullPointerException()
            is DeeplinkEffect.ShowContractSelector -> navigator.navController().navigate(
                ActionProfileFragmentToEnergyContractSelectorNavGraph(
                    contracts = effect.contracts.toTypedArray(),
                    selectedContractIds = effect.selectedContractIds
                )
            )
            is DeeplinkEffect.ShowInsights -> navigator.showInsights(
                selectedContract = effect.selectedContract,
                commodity = effect.commodity
            )
            DeeplinkEffect.ShowContractsNavGraph -> navigator.navController().navigate(
                ActionOnlyNavDirections(R.id.action_profileFragment_to_energy_contracts_nav_graph)
            )
            is DeeplinkEffect.ShowConsent -> navigator.navController().navigate(
                ActionProfileFragmentToEnergyConsentNavGraph(
                    selectedContract = effect.selectedContract
                )
            )
            is DeeplinkEffect.ShowStories -> {
                // Stories gets a hand-built Bundle instead of a direction class and navigates by
                // graph id with two string arguments.
                val bundle = Bundle()
                // The id is unwrapped so the destination reads a plain String under
                // contractLocationId.
                bundle.putString("contractLocationId", effect.contractLocationId.value)
                // jalreViaDate may be null; it is stored as such and read back as null.
                bundle.putString("jalreViaDate", effect.jalreViaDate)
                navigator.navController().navigate(
                    resId = R.id.stories_nav_graph,
                    args = bundle
                )
            }
        }
    }

    /**
     * Adapts the navigator's flow to the intent pipeline. Each emitted SelectedContractIds becomes
     * one ContractsSelected intent, in emission order, and repeats are not filtered.
     */
    private class ProfileFlowIdsCollector(
        private val intentExecutor: (DeeplinkIntent) -> Unit
    ) : FlowCollector<SelectedContractIds> {

        override suspend fun emit(value: SelectedContractIds) {
            intentExecutor(DeeplinkIntent.ContractsSelected(value))
        }
    }
}
