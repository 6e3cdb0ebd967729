/*
 * Flattens contracts into screen rows, each built from three levels at once: the contract gives
 * the number, the location gives address and energy types, and the agreement gives status,
 * description and dates. toPresentation decides which agreements survive by returning null, and
 * every row formats its dates with the one shared DATE formatter.
 */
package contracts.mapper

import app.contract2.Commodity2
import app.contract2.Contract2
import app.contract2.ContractStatus as ContractStatusDomain
import contracts.energy.ContractStatus
import contracts.energy.EnergyType
import contracts.energy.MyContractInfoViewState
import kotlinx.collections.immutable.toImmutableList
import java.time.format.DateTimeFormatter

/**
 * My contracts' rows: one per price agreement of each contract location, in the order of the
 * contracts, their locations and agreements. Agreements whose status the screen doesn't show
 * (automatic, cancelled, initial, on hold) are left out; the duration is shown only with an end date.
 */
class ContractDomainToContractPresentationMapper {

    /**
     * Nested flatMaps keep the input order. A contract with no locations or agreements adds no
     * rows, and an empty list gives an empty list.
     */
    operator fun invoke(contracts: List<Contract2>): List<MyContractInfoViewState> =
        contracts.flatMap { contract ->
            contract.energyLocations.flatMap { location ->
                val address = location.address
                location.priceAgreements.mapNotNull { agreement ->
                    val status = agreement.status.toPresentation() ?: return@mapNotNull null
                    // Address joins the street and the house number plus suffix with a space,
                    // dropping missing or empty parts: street "Main", number "12" and suffix "b"
                    // give "Main 12b", while all three missing give null rather than an empty
                    // string.
                    MyContractInfoViewState(
                        address = listOfNotNull(address.street, address.houseNumber.orEmpty() + address.houseNumberSuffix.orEmpty())
                            .filter { it.isNotEmpty() }.joinToString(" ").ifEmpty { null },
                        addressComplement = listOfNotNull(address.postalCode, address.city)
                            .filter { it.isNotEmpty() }.joinToString(" ").ifEmpty { null },
                        statusType = status,
                        contractType = agreement.contractDescription,
                        connector = location.commodities.map {
                            // The when has no else branch, so a new Commodity2 value won't compile
                            // until it is mapped here.
                            when (it) {
                                Commodity2.GAS -> EnergyType.GAS
                                Commodity2.ELECTRICITY -> EnergyType.ELECTRICITY
                            }
                        }.toImmutableList(),
                        contractDuration = agreement.endDate?.let { "${DATE.format(agreement.startDate)} - ${DATE.format(it)}" },
                        contractNumber = contract.id,
                    )
                }
            }
        }

    /**
     * Returning null hides the agreement; this when also lists every domain status, so a new one
     * must be placed here.
     */
    private fun ContractStatusDomain.toPresentation() = when (this) {
        ContractStatusDomain.CONFIRMED -> ContractStatus.CONFIRMED
        ContractStatusDomain.IN_SUPPLY -> ContractStatus.IN_SUPPLY
        ContractStatusDomain.PENDING -> ContractStatus.PENDING
        ContractStatusDomain.READY_TO_DELIVER -> ContractStatus.READY_TO_DELIVER
        ContractStatusDomain.TERMINATED -> ContractStatus.TERMINATED
        ContractStatusDomain.AUTOMATIC, ContractStatusDomain.CANCELLED,
        ContractStatusDomain.INITIAL, ContractStatusDomain.ON_HOLD -> null
    }

    private companion object {
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    }
}
