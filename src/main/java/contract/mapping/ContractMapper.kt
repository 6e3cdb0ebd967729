/*
 * Converts a ContractInformation record into a Contract. Null lists become empty, null consent and
 * banner flags become false, and each missing required location field throws
 * IllegalArgumentException. Charge points are handed one by one to the injected
 * ChargingStationMapper. Location statuses are translated one-to-one into DeliveryStatus, with
 * only the unknown value rejected.
 */
package contract.mapping

import app.charging.mapper.ChargingStationMapper
import app.electricity.ContractInformation
import app.graphql.AgreementType
import app.graphql.ContractLocationStatus
import app.order3.DeliveryStatus
import eu.telmetix.shop.energy.common.domain.contracts.models.Contract
import eu.telmetix.shop.energy.common.domain.contracts.models.ContractAddress
import eu.telmetix.shop.energy.common.domain.contracts.models.ContractLocation
import eu.telmetix.shop.energy.common.domain.contracts.models.ContractLocationId
import eu.telmetix.shop.energy.common.domain.contracts.models.ContractNumber
import eu.telmetix.shop.energy.common.domain.contracts.models.DebtorNumber

internal class ContractMapper(
    private val mapToContractLocationStatus: ContractLocationStatusMapper,
    private val chargePointsToChargingStationMapper: ChargingStationMapper
) {

    /**
     * Null entries in chargePoints and contractLocations are dropped before mapping, while the
     * whole Contract is flagged by whether agreementTypeShortName equals AgreementType.DYCO.
     */
    fun mapToContract(data: ContractInformation): Contract {
        return Contract(
            DebtorNumber(data.debtorNumber),
            (data.chargePoints ?: emptyList()).filterNotNull().map {
                chargePointsToChargingStationMapper.map(it.chargePointFragment)
            },
            data.agreementTypeShortName == AgreementType.DYCO,
            (data.contractLocations ?: emptyList()).filterNotNull().map {
                // A missing location id, contract id, status, start date, hasGas or hasElectricity
                // aborts the whole mapping, not just this location; only endDate may stay null.
                ContractLocation(
                    ContractLocationId(it.contractLocationId ?: throw IllegalArgumentException("Contract location ID cannot be null")),
                    ContractNumber(it.contractId ?: throw IllegalArgumentException("Contract ID cannot be null")),
                    when (it.status ?: throw IllegalArgumentException("Contract location status cannot be null")) {
                        ContractLocationStatus.INITIAL -> DeliveryStatus.INITIAL
                        ContractLocationStatus.PENDING -> DeliveryStatus.PENDING
                        ContractLocationStatus.CONFIRMED -> DeliveryStatus.CONFIRMED
                        ContractLocationStatus.READY_TO_DELIVER -> DeliveryStatus.READY_TO_DELIVER
                        ContractLocationStatus.IN_SUPPLY -> DeliveryStatus.IN_SUPPLY
                        ContractLocationStatus.CANCELLED -> DeliveryStatus.CANCELLED
                        ContractLocationStatus.TERMINATED -> DeliveryStatus.TERMINATED
                        ContractLocationStatus.ON_HOLD -> DeliveryStatus.ON_HOLD
                        // An unrecognised status throws IllegalStateException, a different
                        // exception type than the IllegalArgumentException thrown for a null
                        // status.
                        ContractLocationStatus.UNKNOWN__ -> throw IllegalStateException("Unsupported contract location status")
                    },
                    it.showRenewalOfferBanner ?: false,
                    it.endDate,
                    it.startDate ?: throw IllegalArgumentException("Contract location start date cannot be null"),
                    (it.addresses ?: emptyList()).map {
                        // Null address entries are kept, not filtered: a null entry becomes
                        // ContractAddress("", "", ""), so three addresses with one null still give
                        // three results.
                        ContractAddress(
                            it?.street ?: "",
                            it?.houseNumber ?: "",
                            it?.houseNumberExtension ?: ""
                        )
                    },
                    it.hasGas ?: throw IllegalArgumentException("Contract location hasGas cannot be null"),
                    it.hasElectricity ?: throw IllegalArgumentException("Contract location hasElectricity cannot be null")
                )
            },
            data.intervalConsentPresent ?: false,
            data.historicalConsentPresent ?: false
        )
    }
}
