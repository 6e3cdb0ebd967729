/*
 * Builds the full UserContractStatusMapper chain from real collaborators and feeds it
 * ContractInformationQuery data parsed from JSON. debtor produces one debtor with a single
 * contract location in a given status and no charge points, so only the location status differs
 * between debtors. statusOf joins any number of such debtors into one response, parses it and runs
 * the mapper inside runBlocking.
 */
package contract.mapping

import app.charging.mapper.ChargingStationAddressMapper
import app.charging.mapper.ChargingStationMapper
import app.charging.mapper.SessionToChargingSessionMapper
import app.charging.mapper.SyviTroMapper
import app.charging.mapper.SyviTroOverrideMapper
import app.charging2.IsChargingSessionOverridableUseCase
import app.charging2.IsSyviTroDueUseCase
import app.charging2.IsSyviTroOverridableUseCase
import app.energy.query.ContractInformationQuery
import charging.ChargingStatusResolver
import charging.TimeWindow
import com.apollographql.apollo3.api.parseJsonResponse
import eu.telmetix.shop.energy.common.domain.contracts.models.DebtorNumber
import eu.telmetix.shop.energy.common.domain.contracts.models.UserContractStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class UserContractStatusMapperTest {
    /**
     * The nested constructors mirror the mapper's dependencies; the charging-station branch is
     * wired but gets empty chargePoints in every fixture here.
     */
    private val mapper = UserContractStatusMapper(
        ContractMapper(
            ContractLocationStatusMapper(),
            ChargingStationMapper(
                SessionToChargingSessionMapper(SyviTroOverrideMapper()),
                SyviTroMapper(TimeWindow),
                ChargingStationAddressMapper(),
                ChargingStatusResolver(IsChargingSessionOverridableUseCase(IsSyviTroOverridableUseCase(IsSyviTroDueUseCase()))),
            ),
        ),
    )

    /**
     * Location and contract ids are derived from the debtor number, so number 1 gives L1 and C1
     * and no two debtors share ids.
     */
    private fun debtor(number: String, status: String) =
        """{"__typename":"Debtor","debtorNumber":"$number","contractLocations":[{"contractLocationId":"L$number",
           "contractId":"C$number","status":"$status","showRenewalOfferBanner":null,"endDate":null,"startDate":"2024-01-01",
           "addresses":[],"hasGas":true,"hasElectricity":true}],"intervalConsentPresent":true,
           "historicalConsentPresent":false,"agreementTypeShortName":null,"chargePoints":[]}"""

    /**
     * runBlocking lets the test call transform from ordinary test code; the !! fails if the JSON
     * does not parse into data.
     */
    private fun statusOf(vararg debtors: String) = runBlocking {
        val data = ContractInformationQuery().parseJsonResponse(
            """{"data":{"energyRelations":{"debtors":[${debtors.joinToString(",")}]}}}""",
        ).data!!
        mapper.transform(data)
    }

    @Test
    fun onlyDebtorsWithALocationInSupplyOrOnItsWayHaveAnEnergyContract() {
        // Of an IN_SUPPLY and a CANCELLED debtor, only debtor 1 survives as an energy contract;
        // the cast fails the test if the result is not HasContract.
        val status = statusOf(debtor("1", "IN_SUPPLY"), debtor("2", "CANCELLED")) as UserContractStatus.HasContract
        assertEquals(listOf(DebtorNumber("1")), status.energyContracts.map { it.debtorNumber })

        // A lone TERMINATED debtor yields no contract at all.
        assertEquals(UserContractStatus.NoContract, statusOf(debtor("3", "TERMINATED")))
    }
}
