package textutil

/** The profile's contract selector visibility check (ProfileBlockDependencies.getIsContractSelectorVisible). */
class BaseSearchViewModel
