package blocks

import eu.telmetix.shop.energy.common.domain.contracts.models.Contract
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract

/** Builds a screen's view model, which provides its blocks' view models, for the contract it opens with. */
fun interface BlockFactory {
    fun create(selectedContract: SelectedContract, deeplinkId: String?, contracts: List<Contract>): BlockViewModelsProvider
}
