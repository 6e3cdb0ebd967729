package contracts

import eu.telmetix.shop.energy.common.domain.contracts.models.ContractLocationId
import eu.telmetix.shop.energy.common.domain.contracts.models.DebtorNumber

/**
 * Where the energy contract that the user selected is kept: its debtor number and contract
 * location id, each saved, read and cleared on its own (app.contracts.storage.SelectedContractStore
 * keeps them in shared preferences).
 */
interface ContractSelectionStore {
    fun saveDebtorNumber(debtorNumber: DebtorNumber)

    fun getDebtorNumber(): DebtorNumber?

    fun clearDebtorNumber()

    fun saveContractLocationId(contractLocationId: ContractLocationId)

    fun getContractLocationId(): ContractLocationId?

    fun clearContractLocationId()

    /** The debtor number under the name that the selection's readers give it. */
    fun getContractId(): DebtorNumber? = getDebtorNumber()

    /** The selection's two ids and their clearing under the names that the data loader calls. */
    fun selectedContractId(): DebtorNumber? = getDebtorNumber()

    fun selectedSecondaryContractId(): ContractLocationId? = getContractLocationId()

    fun clearSelectedContractIds() = clearDebtorNumber()

    fun clear() = clearContractLocationId()
}
