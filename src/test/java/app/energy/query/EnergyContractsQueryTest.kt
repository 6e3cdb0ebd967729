/*
 * Parses a full EnergyContractsQuery response and checks one location's address, its price
 * agreement and its connection commodities. The date scalar is registered with DateAdapter so that
 * startDate can be compared as a LocalDate.
 */
package app.energy.query

import app.graphql.AgreementStatus
import app.graphql.Commodity
import app.graphql.DateScalarType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import graphqladapter.DateAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class EnergyContractsQueryTest {
    @Test
    fun aContractsLocationsAreReadWithTheirAgreementsAndCommodities() {
        // Registering DateAdapter under DateScalarType.type is what lets the date scalar be read;
        // the test expects the start date to come back as a LocalDate.
        val data = EnergyContractsQuery().parseJsonResponse(
            """
            {"data":{"energyContracts":[{"id":"c-1","energyLocations":[{
              "address":{"street":"Main street","houseNumber":"12","houseNumberAddition":null,"postalCode":"1011AB","city":"Amsterdam"},
              "priceAgreements":[{"status":"IN_SUPPLY","productDescription":"Fixed 1 year","endDate":null,"startDate":"2026-01-01"}],
              "connections":[{"commodity":"GAS"},{"commodity":"HEAT"},null]}]}]}}
            """.trimIndent(),
            customScalarAdapters = CustomScalarAdapters.Builder().add(DateScalarType.type, DateAdapter()).build(),
        ).data!!

        // Every list level is nullable in the generated model, so each level is unwrapped with !!
        // and single() asserts there is exactly one entry.
        val location = data.energyContracts!!.single()!!.energyLocations!!.single()!!
        assertEquals("Amsterdam", location.address!!.city)
        assertEquals(
            EnergyContractsQuery.PriceAgreement(AgreementStatus.IN_SUPPLY, "Fixed 1 year", null, LocalDate.of(2026, 1, 1)),
            location.priceAgreements!!.single(),
        )
        // HEAT is not one of the enum's known values, so Apollo's generated enum reads it as
        // UNKNOWN__; the null connection maps to null through the safe call.
        assertEquals(listOf(Commodity.GAS, Commodity.UNKNOWN__, null), location.connections!!.map { it?.commodity })
    }
}
