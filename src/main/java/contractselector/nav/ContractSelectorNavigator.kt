/*
 * Draws the selector from the state it is handed and turns every tap into a ContractSelectorAction
 * through onIntent, keeping no selection of its own: whether a contract or location shows as
 * selected always comes from the next state. Navigation effects arrive separately in handleEffect,
 * which drives the NavController passed in at construction. Insights needs two navigations in a
 * fixed order, so the profile sits beneath insights on the back stack.
 */
package contractselector.nav

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.compose.screen.BaseComposeScreen
import app.contract.selector.ContractSelectorAction
import app.contract.selector.ContractSelectorBlockState
import app.contract.selector.ContractSelectorNavigation
import app.label.TypographyStyle
import app.label.VariantTextLabel
import commoditynav.ActionDataLoaderFragmentToCommodityNavGraph
import energy.dataloader.nav.ActionDataLoaderFragmentToEnergyProfileNavGraph
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.common.domain.meterreadings.Commodity

/**
 * The contract selector's screen and navigation (the fragment holds no other): each contract by
 * its debtor number with its locations' addresses (a tap selects the contract or the location),
 * the remember-selection check, and confirm; back, the chosen contract's profile and its insights
 * go through the navigation controller.
 */
class ContractSelectorNavigator(
    private val navController: NavController,
) : BaseComposeScreen<ContractSelectorBlockState, ContractSelectorAction, ContractSelectorNavigation>() {

    @Composable
    override fun Content(state: ContractSelectorBlockState, onIntent: (ContractSelectorAction) -> Unit) {
        // The whole column scrolls, and padding comes after verticalScroll, so the 16dp inset
        // belongs to the scrolled content rather than to the viewport.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            IconButton(onClick = { onIntent(ContractSelectorAction.ContractSelectorRetried) }) {
                Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
            // Contracts are drawn in state order, each followed by its own locations, so a
            // location always appears under the contract it belongs to.
            state.contracts.forEach { contract ->
                Row(
                    Modifier.fillMaxWidth().clickable { onIntent(ContractSelectorAction.OnContractSelected(contract)) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The radio button and the whole row send the same action, so a tap anywhere
                    // on the row selects; whether it shows as selected depends only on
                    // contract.isSelected in the next state.
                    RadioButton(selected = contract.isSelected, onClick = { onIntent(ContractSelectorAction.OnContractSelected(contract)) })
                    VariantTextLabel(text = contract.debtorNumber.value, variant = TypographyStyle.SectionTitleStyle)
                }
                // Locations are indented 16dp and selected the same way, with their own action
                // carrying the location rather than its contract.
                contract.contractLocationsViewStates.forEach { location ->
                    Row(
                        Modifier.fillMaxWidth().padding(start = 16.dp)
                            .clickable { onIntent(ContractSelectorAction.OnContractLocationSelected(location)) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(
                            selected = location.isSelected,
                            onClick = { onIntent(ContractSelectorAction.OnContractLocationSelected(location)) },
                        )
                        // No space separates house number and extension, so number 12 with
                        // extension A reads "12A" after the street name.
                        VariantTextLabel(
                            text = "${location.streetName} ${location.houseNumber}${location.houseNumberExtension}",
                            variant = TypographyStyle.BodyStyle,
                        )
                    }
                }
            }
            Checkbox(
                checked = state.rememberSelectionCheck,
                onCheckedChange = { onIntent(ContractSelectorAction.ContractSelectorDismissed) },
            )
            // Confirm spans the full width and sends ContractSelectorConfirmed, which carries no
            // data of its own.
            ButtonWithLabel(
                stringResource(R.string.confirm),
                ButtonVariant.ACTION,
                { onIntent(ContractSelectorAction.ContractSelectorConfirmed) },
                Modifier.fillMaxWidth(),
            )
        }
    }

    /**
     * Each branch calls only the NavController; NavigateToProfile passes the effect's jalreViaDate
     * through unchanged.
     */
    override suspend fun handleEffect(pair: ContextViewPair, effect: ContractSelectorNavigation) {
        when (effect) {
            // Pops one destination; with nothing left to pop, the controller returns false and
            // stays where it is, and this call doesn't check the result.
            ContractSelectorNavigation.NavigateBack -> navController.popBackStack()
            is ContractSelectorNavigation.NavigateToProfile -> navController.navigate(
                ActionDataLoaderFragmentToEnergyProfileNavGraph(
                    effect.selectedContract,
                    effect.contracts.toTypedArray(),
                    effect.jalreViaDate,
                ),
            )
            // As the data loader opens insights: the profile first, so that back lands on it.
            is ContractSelectorNavigation.NavigateToInsights -> {
                // Unlike NavigateToProfile, this profile step passes null for jalreViaDate.
                navController.navigate(
                    ActionDataLoaderFragmentToEnergyProfileNavGraph(effect.selectedContract, effect.contracts.toTypedArray(), null),
                )
                // Dynamic contracts open the dynamic electricity price graph and all others plain
                // electricity; gas is never chosen from here.
                navController.navigate(
                    ActionDataLoaderFragmentToCommodityNavGraph(
                        effect.selectedContract,
                        if (effect.selectedContract.isDynamicContract) Commodity.DYNAMIC_ELECTRICITY_PRICE else Commodity.ELECTRICITY,
                    ),
                )
            }
        }
    }
}
