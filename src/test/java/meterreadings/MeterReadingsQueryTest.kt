/*
 * Checks that MeterReadingsQuery parses each entry of dataPoints.y and total into a wrapper that
 * keeps its __typename and fills only the fragment fields matching that type, among those that the
 * include flags allow.
 */
package meterreadings

import app.electricity.ElectricityConsumption
import app.electricity.Total
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class MeterReadingsQueryTest {

    @Test
    fun eachEntryReadsTheFragmentsOfItsTypeThatTheFlagsInclude() {
        // Of the include flags only includeElectricityConsumption is true, so the electricity
        // production fragment is left out of the query.
        val query = MeterReadingsQuery(
            year = 2024, month = Optional.Present(3), day = Optional.Absent,
            commodity = Optional.Present(null), contractLocationId = Optional.Present("loc"),
            debtorNumber = Optional.Present(null),
            includeDynamicPrice = false, includeElectricityConsumption = true,
            includeElectricityProduction = false, includeUsageCost = false, includeGasUsageCost = false,
            includeFreeWashing = false, includeFreeDrying = false,
        )
        val result = query.parseJsonResponse(
            """
            {"data":{"energy":{"meterReadingResult":{"startDate":"2024-03-01",
              "dataPoints":[{"x":{"value":1},"y":[{"__typename":"GasConsumption","total":1.5},
                {"__typename":"ElectricityConsumption","offPeak":1.0,"peak":2.0,"total":3.0}]}],
              "total":[{"__typename":"ElectricityProduction","offPeak":1.0,"peak":1.0,"total":2.0}]}}}}
            """.trimIndent(),
        ).data?.energy?.meterReadingResult!!

        assertEquals("2024-03-01", result.startDate)
        // Destructuring goes by position: the gas entry comes first in the JSON, then the
        // electricity one.
        val (gas, electricity) = result.dataPoints.single().y
        assertEquals(Total(1.5), gas.gasConsumption)
        // The gas entry has a non-matching __typename, so its electricity field stays null.
        assertEquals(null, gas.electricityConsumption)
        assertEquals(ElectricityConsumption(1.0, 2.0, 3.0), electricity.electricityConsumption)
        // The production total keeps only its __typename; all seven fragment fields are null
        // because includeElectricityProduction is false.
        assertEquals(MeterReadingsQuery.Total("ElectricityProduction", null, null, null, null, null, null, null), result.total.single())
    }
}
