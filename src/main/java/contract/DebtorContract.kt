package contract

/** The contract tied to one debtor number, as ContractResponseMapper maps the debtor's contract information. */
typealias DebtorContract = eu.telmetix.shop.energy.common.domain.contracts.models.Contract
