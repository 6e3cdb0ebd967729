/*
 * Converts an energy contracts query result into a list of Contract2 domain objects by walking
 * contracts, then their locations, then each location's address, price agreements and connections.
 * Null list entries at every level are dropped. A missing required field or an unsupported enum
 * value throws and stops the whole conversion, rather than skipping that one item.
 */
package contract.mapper

import contractdomain.Address
import app.contract2.Commodity2
import app.contract2.Contract2
import app.contract2.ContractStatus
import app.contract2.EnergyLocations
import contractdomain.PriceAgreement
import app.energy.query.EnergyContractsQuery.EnergyContract
import app.energy.query.EnergyContractsQuery.EnergyContractsData
import app.graphql.AgreementStatus
import graphql.Commodity
import networking.SuspendTransformer
import validation.requireField

internal class ContractDataToDomainMapper(
  private val agreementStatusDataToContractStatusDomainMapper: AgreementStatusDataToContractStatusDomainMapper,
  private val commodityDataToDomainMapper: CommodityDataToDomainMapper
) : SuspendTransformer<EnergyContractsData, List<Contract2>> {
  override suspend fun transform(input: EnergyContractsData): List<Contract2> {
    val energyContracts: List<EnergyContract?> = input.energyContracts
    requireField(energyContracts, EnergyContractsData::energyContracts)
    // Null contracts are skipped, so [c1, null, c2] yields two Contract2 values. A contract with a
    // null id instead throws IllegalArgumentException from requireNotNull, which aborts the entire
    // list.
    return energyContracts.filterNotNull().map { contractData: EnergyContract ->
      Contract2(
        id = requireNotNull(contractData.id) { "Contract ID cannot be null" },
        energyLocations = contractData.energyLocations.orEmpty().filterNotNull().map {
          // A null locations list is treated as empty through orEmpty, which gives a contract with
          // no EnergyLocations.
          EnergyLocations(
            address = it.address.let {
              // A missing address, or any missing part of it, becomes an empty string instead of
              // failing. houseNumberAddition feeds extension.
              Address(
                street = it?.street ?: "",
                houseNumber = it?.houseNumber ?: "",
                extension = it?.houseNumberAddition ?: "",
                postalCode = it?.postalCode ?: "",
                city = it?.city ?: ""
              )
            },
            priceAgreements = it.priceAgreements.orEmpty().filterNotNull().map {
              // Status, product description and start date are required, while endDate is passed
              // through and may stay null.
              PriceAgreement(
                contractStatus = when (requireNotNull(it.status) { "Contract status cannot be null" }) {
                  AgreementStatus.AUTOMATIC -> ContractStatus.AUTOMATIC
                  AgreementStatus.CANCELLED -> ContractStatus.CANCELLED
                  AgreementStatus.CONFIRMED -> ContractStatus.CONFIRMED
                  AgreementStatus.INITIAL -> ContractStatus.INITIAL
                  AgreementStatus.IN_SUPPLY -> ContractStatus.IN_SUPPLY
                  AgreementStatus.ON_HOLD -> ContractStatus.ON_HOLD
                  AgreementStatus.PENDING -> ContractStatus.PENDING
                  AgreementStatus.READY_TO_DELIVER -> ContractStatus.READY_TO_DELIVER
                  AgreementStatus.TERMINATED -> ContractStatus.TERMINATED
                  // error throws IllegalStateException, so a single UNKNOWN__ status fails the
                  // whole transform.
                  AgreementStatus.UNKNOWN__ -> error("Unsupported contract status")
                },
                contractDescription = requireNotNull(it.productDescription) { "Contract description cannot be null" },
                startDate = requireNotNull(it.startDate) { "Contract start date cannot be null" },
                endDate = it.endDate
              )
            },
            commodity = it.connections.orEmpty().filterNotNull().map {
              // Yields one Commodity2 per non-null connection, so two GAS connections give [GAS,
              // GAS]. COSTS or UNKNOWN__ throws instead of being filtered out.
              when (requireNotNull(it.commodity) { "Commodity cannot be null" }) {
                Commodity.GAS -> Commodity2.GAS
                Commodity.COSTS, Commodity.UNKNOWN__ -> error("Unsupported commodity")
                Commodity.ELECTRICITY -> Commodity2.ELECTRICITY
              }
            }
          )
        }
      )
    }
  }
}
