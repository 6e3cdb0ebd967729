package energy.selectedcontract

/** The selection's clearing under the package that the data loader imports it from. */
typealias ClearSelectedContractUseCase = contractselection.ClearSelectedContractUseCase
