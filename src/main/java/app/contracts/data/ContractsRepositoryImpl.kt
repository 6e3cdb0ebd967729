/*
 * Fetches contract data over GraphQL. Each method wraps an Apollo query in a lambda on the
 * service's client and hands it, together with a mapper, to the operation executor. Each method
 * returns whatever Result the executor gives back. This class holds no state beyond its four
 * collaborators.
 */
package app.contracts.data

import eu.telmetix.shop.common.Result
import contract.DebtorContract as ContractResponse
import eu.telmetix.shop.energy.common.domain.contracts.models.DebtorNumber
import eu.telmetix.shop.energy.common.domain.contracts.models.UserContractStatus
import contract.mapping.ContractResponseMapper
import contract.mapping.UserContractStatusMapper
import networking.executeQuery
import app.provider2.OperationExecutor
import app.energy.query.ContractInformationQuery
import app.energy.query.DebtorContractInformationQuery

/**
 * Implementation of [ContractsRepository] responsible for fetching and handling data related to contracts.
 * */

internal class ContractsRepositoryImpl(
        private val apolloQueryExecutor: OperationExecutor,
        private val contractsService: ContractsService,
        private val mapToUserContractStatus: UserContractStatusMapper,
        private val debtorContractInformationToDomainMapper: ContractResponseMapper
) : contract.ContractsRepository {

    /**
     * Runs ContractInformationQuery, which takes no arguments, and maps the response to the user's
     * contract status.
     */
    override suspend fun getContractStatus(): Result<UserContractStatus> {
        return apolloQueryExecutor.execute(
                {  contractsService.apolloClient.executeQuery(ContractInformationQuery()) },
                mapToUserContractStatus
        )
    }
    /**
     * Sends the debtor number's raw value as the query argument. The lambda is passed to the
     * executor without being run here, so the executor decides when the query is actually sent.
     */
    override suspend fun getDebtorContract(
            debtorNumber: DebtorNumber,
            ): Result<ContractResponse> {
        return apolloQueryExecutor.execute(
                operation = { contractsService.apolloClient.executeQuery(DebtorContractInformationQuery(debtorNumber.value)) },
                mapper = debtorContractInformationToDomainMapper
        )
    }
}
