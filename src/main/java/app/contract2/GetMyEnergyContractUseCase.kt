/*
 * Loads the signed-in customer's energy contracts by running the contracts query through the
 * operation executor, then mapping its data to domain contracts. EnergyContractsDataToDomainMapper
 * walks each level (contracts, locations, price agreements, connections) and turns missing lists
 * into empty ones. It copies address parts as they are, converts agreement status by constant name
 * and keeps only gas and electricity connections.
 */
package app.contract2

import app.content.model.LambdaSuspend
import app.contracts.data.ContractsService
import app.energy.query.EnergyContractsQuery
import app.energy.query.EnergyContractsQuery.EnergyContractsData
import app.graphql.Commodity
import app.provider2.OperationExecutor
import eu.telmetix.shop.common.Result
import networking.SuspendTransformer
import networking.executeQuery

/** The signed-in customer's energy contracts, as my contracts lists them (the contracts query). */
class GetMyEnergyContractUseCase(
    private val apolloQueryExecutor: OperationExecutor,
    private val contractsService: ContractsService,
) : LambdaSuspend<Result<List<Contract2>>> {

    /**
     * The query is passed as a lambda, so it is sent only when the executor invokes it; the
     * executor then hands the data to the mapper below.
     */
    override suspend fun invoke(): Result<List<Contract2>> = apolloQueryExecutor.execute(
        operation = { contractsService.apolloClient.executeQuery(EnergyContractsQuery()) },
        mapper = EnergyContractsDataToDomainMapper,
    )
}

/**
 * Maps the contracts query's answer to the domain contracts; a contract without id, an agreement
 * without status or start date fails the mapping, commodities other than gas and electricity are
 * left out.
 */
internal object EnergyContractsDataToDomainMapper : SuspendTransformer<EnergyContractsData, List<Contract2>> {
    /**
     * Null lists become empty and null entries are skipped at every level, so a partial answer
     * still maps; a missing contract id, agreement status or start date makes requireNotNull throw
     * IllegalArgumentException. A location without an address still maps, with every address field
     * null.
     */
    override suspend fun transform(input: EnergyContractsData): List<Contract2> =
        input.energyContracts.orEmpty().filterNotNull().map { contract ->
            Contract(
                id = requireNotNull(contract.id) { "Contract ID cannot be null" },
                energyLocations = contract.energyLocations.orEmpty().filterNotNull().mapTo(ArrayList()) { location ->
                    EnergyLocations(
                        address = Address(
                            street = location.address?.street,
                            houseNumber = location.address?.houseNumber,
                            houseNumberSuffix = location.address?.houseNumberAddition,
                            postalCode = location.address?.postalCode,
                            city = location.address?.city,
                        ),
                        priceAgreements = location.priceAgreements.orEmpty().filterNotNull().mapTo(ArrayList()) {
                            // Status is matched by constant name, so a query status with no
                            // ContractStatus constant of the same name makes valueOf throw
                            // IllegalArgumentException. A missing product description becomes an
                            // empty string, while endDate may stay null.
                            PriceAgreements(
                                status = ContractStatus.valueOf(requireNotNull(it.status) { "Contract status cannot be null" }.name),
                                contractDescription = it.productDescription.orEmpty(),
                                startDate = requireNotNull(it.startDate) { "Contract start date cannot be null" },
                                endDate = it.endDate,
                            )
                        },
                        commodities = location.connections.orEmpty().mapNotNullTo(ArrayList()) {
                            // A null connection or any other commodity yields null, which
                            // mapNotNullTo drops; for example, connections [GAS, null,
                            // ELECTRICITY] give [GAS, ELECTRICITY].
                            when (it?.commodity) {
                                Commodity.GAS -> Commodity2.GAS
                                Commodity.ELECTRICITY -> Commodity2.ELECTRICITY
                                else -> null
                            }
                        },
                    )
                },
            )
        }
}
