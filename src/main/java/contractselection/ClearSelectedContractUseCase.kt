package contractselection

/**
 * Forgets the selected energy contract: both its debtor number and its contract location id, so
 * no half of a selection stays behind.
 */
class ClearSelectedContractUseCase(private val contractSelectionStore: ContractSelectionStore) {
    operator fun invoke() {
        contractSelectionStore.clearDebtorNumber()
        contractSelectionStore.clearContractLocationId()
    }
}
