/*
 * Draws the my-contracts screen in Compose from a MyContractsState and turns its navigation
 * effects into NavController calls on the given fragment. Content shows a spinner, one shared
 * message for both error and empty, or a block of rows per contract followed by the FAQ. The back
 * icon and the discount entrance are drawn in every state. ContractRows turns each contract into
 * label and value rows, resolving status and commodity to string resources. handleEffect either
 * pops back or opens the energy web view graph with a url and a title.
 */
package eu.telmetix.shop.mycontracts.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.compose.screen.BaseComposeScreen
import app.label.TextLabel
import app.label.TypographyStyle
import contracts.energy.ContractStatus
import contracts.energy.EnergyType
import contracts.energy.MyContractInfoViewState
import contracts.energy.MyContractsEvent
import contracts.energy.MyContractsNavigation
import contracts.energy.MyContractsState
import eu.telmetix.shop.R
import faq.ui.showFaqBlocks

/**
 * My contracts (the tree's `app/contracts/ContractScreens.kt` and `contracts/ui/ContractDetailsKt.kt`
 * draw another version's state and events): each contract's address, status, product, commodities,
 * duration and number as `ContractDetails` lists them, its FAQ and the energy discount entrance,
 * which opens the tips page on the energy web view.
 */
class MyContractsScreen(
    private val fragment: Fragment,
) : BaseComposeScreen<MyContractsState, MyContractsEvent, MyContractsNavigation>() {

    @Composable
    override fun Content(state: MyContractsState, onIntent: (MyContractsEvent) -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Only sends the back intent. The pop itself happens in handleEffect on NavigateUp.
            IconButton(onClick = { onIntent(MyContractsEvent.OnToolbarBackNavIconClicked) }) {
                Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
            TextLabel(stringResource(R.string.my_contracts_screen_title), TypographyStyle.SectionTitleStyle)
            when (state) {
                MyContractsState.Loading -> CircularProgressIndicator()
                MyContractsState.Error, MyContractsState.Empty ->
                    TextLabel(stringResource(R.string.telmetix_energy_error_message), TypographyStyle.BodyStyle)
                is MyContractsState.Content -> {
                    state.myContracts.forEach { ContractRows(it) }
                    // The FAQ is optional: a null faqBlockState draws nothing, and each clicked
                    // item is passed on as OnFaqClicked.
                    state.faqBlockState?.let { faq ->
                        showFaqBlocks(faq, onItemClick = { onIntent(MyContractsEvent.OnFaqClicked(it)) })
                    }
                }
            }
            // Sits outside the when, so the entrance stays tappable while loading and after an
            // error.
            TextLabel(
                stringResource(R.string.my_contracts_energy_discount_entrance_text),
                TypographyStyle.BodyStrongStyle,
                Modifier.fillMaxWidth().clickable { onIntent(MyContractsEvent.OnEnergyDiscountEntranceClicked) },
            )
        }
    }

    @Composable
    private fun ContractRows(contract: MyContractInfoViewState) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            contract.address?.let { TextLabel(it, TypographyStyle.BodyStrongStyle) }
            contract.addressComplement?.let { TextLabel(it, TypographyStyle.BodyStyle) }
            val commodities = contract.connector
            // The case with both types is checked first, so a contract with electricity and gas
            // gets the combined text rather than just one of them. A connector holding neither
            // gives null, and the row's value then shows as empty.
            val commodity = when {
                EnergyType.ELECTRICITY in commodities && EnergyType.GAS in commodities -> R.string.my_contracts_energy_commodity_electricity_gas
                EnergyType.ELECTRICITY in commodities -> R.string.my_contracts_energy_commodity_electricity
                EnergyType.GAS in commodities -> R.string.my_contracts_energy_commodity_gas
                else -> null
            }
            // Each row pairs a label resource with a nullable value, drawn in this fixed order. A
            // missing duration shows the indefinite-duration text, while a null contract type or
            // number leaves an empty value next to its label.
            listOf(
                R.string.my_contracts_status to stringResource(contract.statusType.text),
                R.string.my_contracts_contract_typpe to contract.contractType,
                R.string.my_contracts_connector_type to commodity?.let { stringResource(it) },
                R.string.my_contracts_contract_duration to
                    (contract.contractDuration ?: stringResource(R.string.my_contracts_contract_indefitive_duration)),
                R.string.my_contracts_contract_number to contract.contractNumber,
            ).forEach { (label, value) ->
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Equal weights split the row width in half between label and value.
                    TextLabel(stringResource(label), TypographyStyle.BodyStyle, Modifier.weight(1f))
                    TextLabel(value.orEmpty(), TypographyStyle.BodyStyle, Modifier.weight(1f))
                }
            }
        }
    }

    /**
     * Because the when is used as an expression, it must cover every ContractStatus. A new status
     * value therefore needs a text here before the code compiles.
     */
    private val ContractStatus.text
        get() = when (this) {
            ContractStatus.IN_SUPPLY -> R.string.my_contracts_energy_status_in_supply
            ContractStatus.TERMINATED -> R.string.my_contracts_energy_status_terminated
            ContractStatus.CONFIRMED -> R.string.my_contracts_energy_status_confirmed
            ContractStatus.PENDING -> R.string.my_contracts_energy_status_pending
            ContractStatus.READY_TO_DELIVER -> R.string.my_contracts_energy_status_ready_to_deliver
        }

    /**
     * The url comes from the effect and the title string is resolved here from the fragment. Both
     * go into the bundle under the keys url and title.
     */
    override suspend fun handleEffect(pair: ContextViewPair, effect: MyContractsNavigation) {
        when (effect) {
            MyContractsNavigation.NavigateUp -> fragment.findNavController().popBackStack()
            is MyContractsNavigation.NavigateToEnergyStoreFront -> fragment.findNavController().navigate(
                R.id.energy_webview_nav_graph,
                bundleOf("url" to effect.url, "title" to fragment.getString(R.string.telmetix_energy)),
            )
        }
    }
}
