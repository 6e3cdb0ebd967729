package app.contracts.data

import eu.telmetix.shop.common.Result
import eu.telmetix.shop.energy.common.domain.contracts.models.ContractResponse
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

class ContractsRepositoryImpl(
        private val apolloQueryExecutor: OperationExecutor,
        private val contractsService: ContractsService,
        private val mapToUserContractStatus: UserContractStatusMapper,
        private val debtorContractInformationToDomainMapper: ContractResponseMapper
) : contract.ContractsRepository {

    /**
     * Runs ContractInformationQuery and lets the executor map the response with
     * UserContractStatusMapper into a Result.
     */
    override suspend fun getUserContractStatus(): Result<UserContractStatus> {
        return apolloQueryExecutor.execute(
                {  contractsService.apolloClient.executeQuery(ContractInformationQuery()) },
                mapToUserContractStatus
        )
    }
    /**
     * Runs DebtorContractInformationQuery for the given debtor number; the executor wraps the
     * mapped ContractResponse in a Result.
     */
    override suspend fun getDebtorContractStatus(
            debtorNumber: String,
            ): Result<ContractResponse> {
        return apolloQueryExecutor.execute(
                request = { contractsService.apolloClient.executeQuery(DebtorContractInformationQuery(debtorNumber)) },
                mapper = debtorContractInformationToDomainMapper
        )
    }
}
