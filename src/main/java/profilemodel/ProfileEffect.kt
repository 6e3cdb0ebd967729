/*
 * Lists the one-shot effects the energy profile sends as UiEffect subclasses: going back, opening
 * a URL, the contract, its details or its meter readings, and contract updates or selections.
 * Objects carry no data, while the data classes carry what the receiver needs to act.
 */
package profilemodel

import app.mvi.UiEffect
import eu.telmetix.shop.energy.common.domain.contracts.models.Contract
import eu.telmetix.shop.energy.common.domain.contracts.models.ContractLocationId
import eu.telmetix.shop.energy.common.domain.meterreadings.Commodity
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContractIds

/** Where the energy profile goes. */
sealed class ProfileEffect : UiEffect {
    object Back : ProfileEffect()
    /**
     * Sends the contract list and the selected ids together in one effect.
     */
    data class UpdateContracts(val contracts: List<Contract>, val selectedContractIds: SelectedContractIds) : ProfileEffect()
    data class ContractSelected(val selectedContract: SelectedContract) : ProfileEffect()
    data class OpenUrl(val url: String) : ProfileEffect()
    data class OpenMeterReadings(val contractLocation: SelectedContract, val initialCommodity: Commodity) : ProfileEffect()
    object OpenContract : ProfileEffect()
    data class ContractDetails(val contractLocationId: ContractLocationId, val value: String) : ProfileEffect()
    object ContractUpdated : ProfileEffect()
}
