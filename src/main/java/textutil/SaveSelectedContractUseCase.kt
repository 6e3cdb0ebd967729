package textutil

import contracts.ContractSelectionStore
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract

/**
 * Remembers the energy contract that the user selected: its debtor number and the id of its
 * selected contract location, which the energy screens read back as the selected contract ids.
 */
class SaveSelectedContractUseCase(private val contractSelectionStore: ContractSelectionStore) {
    operator fun invoke(selectedContract: SelectedContract) {
        contractSelectionStore.saveDebtorNumber(selectedContract.debtorNumber)
        contractSelectionStore.saveContractLocationId(selectedContract.contractLocation.id)
    }
}
