/*
 * Declares suspending contract lookups, each returning a Result: the contract status with no
 * parameters, and the contract for a debtor number.
 */
package contract

import eu.telmetix.shop.common.Result
import eu.telmetix.shop.energy.common.domain.contracts.models.DebtorNumber
import eu.telmetix.shop.energy.common.domain.contracts.models.UserContractStatus

interface ContractsRepository {
    suspend fun getContractStatus(
    ): Result<UserContractStatus>

    suspend fun getDebtorContract(
        debtorNumber: DebtorNumber
    ): Result<DebtorContract>
}
