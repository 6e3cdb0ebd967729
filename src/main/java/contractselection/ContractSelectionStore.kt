package contractselection

/** The selected contract's store under the package that the energy selection imports it from. */
typealias ContractSelectionStore = contracts.ContractSelectionStore
