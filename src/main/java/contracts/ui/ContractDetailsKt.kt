/*
 * Renders one energy contract as a rounded card on the theme's secondary colour. The card shows
 * the optional address lines first, then a spacer, then a two-column list of label and value rows.
 * The status is mapped once to a text and again, inside the row loop, to an icon. The set of
 * energy types is reduced to one commodity text, and a missing duration falls back to a fixed
 * string. Rows come from a map built with mapOf, which keeps insertion order, so the order of its
 * entries is the order shown on screen.
 */
package contracts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.interop.ArPhotoViewAction
import app.label.TextLabel
import app.label.TypographyStyle
import app.labeltext.LabelText
import app.theme12.ComponentDimensDefaults
import app.ui4.ThemeTokens
import contracts.energy.ContractStatus
import contracts.energy.EnergyType
import contracts.energy.MyContractInfoViewState
import eu.telmetix.shop.R
import androidx.compose.foundation.layout.Spacer as Divider

@Composable
public fun ContractDetails(contract: MyContractInfoViewState) {
    // Read once and used both for the status text and, later in the loop, for the status icon.
    val status = contract.statusType
    Column {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    ThemeTokens.current().secondary,
                    RoundedCornerShape(ComponentDimensDefaults.LocalComponentDimens.current.spacingSmall),
                )
                .padding(ComponentDimensDefaults.LocalComponentDimens.current.paddingLarge),
        ) {
            Column {
                val address = contract.address
                // Each address line is drawn only when present, so a contract with neither line
                // starts directly at the spacer.
                if (address != null) {
                    TextLabel(address, TypographyStyle.H3Style)
                    LabelText(ComponentDimensDefaults.LocalComponentDimens.current, Modifier)
                }
                val addressComplement = contract.addressComplement
                if (addressComplement != null) {
                    TextLabel(addressComplement, TypographyStyle.BodyStyle)
                }
                // This spacer is always drawn, even when both address lines are missing.
                Divider.divider(Modifier.height(ComponentDimensDefaults.LocalComponentDimens.current.spacingSmall))

                val statusText = stringResource(
                    when (status) {
                        ContractStatus.IN_SUPPLY -> R.string.my_contracts_energy_status_in_supply
                        ContractStatus.TERMINATED -> R.string.my_contracts_energy_status_terminated
                        ContractStatus.CONFIRMED -> R.string.my_contracts_energy_status_confirmed
                        ContractStatus.PENDING -> R.string.my_contracts_energy_status_pending
                        ContractStatus.READY_TO_DELIVER -> R.string.my_contracts_energy_status_ready_to_deliver
                    }
                )
                val commodities = contract.connector
                // The combined check must come first, or a contract with both types would match
                // electricity alone. For example, {ELECTRICITY, GAS} gives the combined text,
                // {GAS} gives gas, and an empty set gives null.
                val commodityRes = if (commodities.contains(EnergyType.ELECTRICITY) && commodities.contains(EnergyType.GAS)) {
                    R.string.my_contracts_energy_commodity_electricity_gas
                } else if (commodities.contains(EnergyType.ELECTRICITY)) {
                    R.string.my_contracts_energy_commodity_electricity
                } else if (commodities.contains(EnergyType.GAS)) {
                    R.string.my_contracts_energy_commodity_gas
                } else {
                    null
                }
                // stringResource is called only with a real id; a null id leaves the connector row
                // without a value.
                val commodityText = if (commodityRes == null) null else stringResource(commodityRes)
                // A null duration is replaced by a fixed text, so this row always has a value.
                val duration = contract.contractDuration
                    ?: stringResource(R.string.my_contracts_contract_indefitive_duration)

                // Label resource id to displayed value, in display order
                val details = mapOf(
                    R.string.my_contracts_status to statusText,
                    R.string.my_contracts_contract_typpe to contract.contractType,
                    R.string.my_contracts_connector_type to commodityText,
                    R.string.my_contracts_contract_duration to duration,
                    R.string.my_contracts_contract_number to contract.contractNumber,
                )
                // Each entry yields one row followed by a spacer. Keys must stay distinct, because
                // a repeated key would overwrite the earlier entry and drop its row.
                for ((labelRes, value) in details) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The label and the value area each get weight 1f, so they split the row
                        // width equally.
                        TextLabel(stringResource(labelRes), TypographyStyle.BodyStyle, Modifier.weight(1f))
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The status row shows an icon before its value
                            if (labelRes == R.string.my_contracts_status) {
                                // Only IN_SUPPLY gets the checkmark; every other status shows the
                                // info circle.
                                val iconRes = when (status) {
                                    ContractStatus.IN_SUPPLY -> R.drawable.ic_circle_checkmark
                                    ContractStatus.TERMINATED -> R.drawable.ic_info_circle
                                    ContractStatus.CONFIRMED, ContractStatus.PENDING -> R.drawable.ic_info_circle
                                    ContractStatus.READY_TO_DELIVER -> R.drawable.ic_info_circle
                                }
                                ArPhotoViewAction.icon(iconRes)
                                Divider.divider(Modifier.width(ComponentDimensDefaults.LocalComponentDimens.current.spacingSmall))
                            }
                            // A null value leaves the right half empty while the label still
                            // shows.
                            if (value != null) {
                                TextLabel(value, TypographyStyle.BodyStyle)
                            }
                        }
                    }
                    // The spacer also follows the last row, adding space at the bottom of the
                    // card.
                    Divider.divider(Modifier.height(ComponentDimensDefaults.LocalComponentDimens.current.rowSpacing))
                }
            }
        }
    }
}
