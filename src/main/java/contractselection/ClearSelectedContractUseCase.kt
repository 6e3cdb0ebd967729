package contractselection

/**
 * Forgets the selected energy contract: both its debtor number and its contract location id, so
 * no half of a selection stays behind.
 */
class ClearSelectedContractUseCase(private val contractSelectionStore: ContractSelectionStore) {
    /** The store it clears, as the data loader reaches it. */
    val store: ContractSelectionStore get() = contractSelectionStore

    operator fun invoke() {
        contractSelectionStore.clearDebtorNumber()
        contractSelectionStore.clearContractLocationId()
    }
}
