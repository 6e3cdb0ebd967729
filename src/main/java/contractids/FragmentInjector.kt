package contractids

/** The profile's selected-contract ids source: the store the contract selector keeps the chosen ids in. */
typealias FragmentInjector = contracts.ContractSelectionStore
