/*
 * Reads an energy JSON object through EnergyAdapter and checks how polymorphic entries are split
 * by __typename. Each consumption total fills only the fragment its typename names and leaves the
 * other null. A dynamic price point is read with its x value and typed price, and a null
 * combinedCosts stays null.
 */
package app.graphql.adapters5

import app.electricity.DynamicElectricityPrice
import app.electricity.ElectricityConsumption
import app.electricity.Total
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.obj
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EnergyAdapterTest {

    @Test
    fun eachTotalAndPriceIsReadAsTheFragmentItsTypenameNames() {
        // obj() wraps the generated object adapter so that it can be called directly on a
        // JsonReader; no custom scalars are needed, so the empty set is passed.
        val energy = EnergyAdapter.obj().fromJson(
            BufferedSourceJsonReader(Buffer().writeUtf8(
                """{"energy":{"combinedMeterReadingResult":{"total":[
                {"__typename":"ElectricityConsumption","offPeak":1.5,"peak":2.5,"total":4.0},
                {"__typename":"GasConsumption","total":3.0}]},
                "dynamicPrices":{"dataPoints":[{"x":{"value":7},"y":[
                {"__typename":"DynamicElectricityPrice","priceDateTime":"2026-12-14T07:00","consumerPrice":0.25}]}]},
                "combinedCosts":null}}"""
            )),
            CustomScalarAdapters.Empty,
        ).combinedResult!!

        // The destructuring takes the first two totals in JSON order: electricity, then gas.
        val (electricity, gas) = energy.combinedMeterReadingResult!!.consumption
        assertEquals(ElectricityConsumption(1.5, 2.5, 4.0), electricity.electricityConsumption)
        // An entry whose typename is ElectricityConsumption leaves the gas fragment null, and the
        // gas entry below mirrors this.
        assertNull(electricity.gasConsumption)
        assertEquals(Total(3.0), gas.gasConsumption)
        assertNull(gas.electricityConsumption)
        val point = energy.dynamicPrices!!.dataPoints.single()
        assertEquals(7, point.x.value)
        assertEquals(DynamicElectricityPrice("2026-12-14T07:00", 0.25), point.y.single().dynamicElectricityPrice)
        // The explicit JSON null for combinedCosts is read as null.
        assertNull(energy.combinedCosts)
    }
}
