/*
 * Converts a whole GasUsageCost by handing each of its four parts to that part's own adapter
 * object. b walks the reader, fills one local per branch number and builds the object once the
 * loop ends. a writes all four keys in a fixed order, each with the matching adapter. The part
 * adapters are wrapped by the same b_2.b(b_2.c(..., false)) calls on both paths, so a change to
 * the wrapping on one path needs the same change on the other.
 */
package app.electricity

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GasUsageCostAdapter : a_2<GasUsageCost> {
    /**
     * Branches 0 to 3 below follow this order (0 consumption, 1 fixed, 2 totalCost, 3
     * totalGasCost), so the list and the branches must be reordered together.
     */
    val fieldNames = listOf("consumption", "fixed", "totalCost", "totalGasCost")

    @Override
    override fun b(reader: f_2, customScalarAdapters: b0_2): GasUsageCost {
        // Parts never matched by a branch stay null in the result.
        var consumption: GasUsageCost.Consumption? = null
        var fixed: GasUsageCost.Fixed? = null
        var totalCost: GasUsageCost.TotalCost? = null
        var totalGasCost: GasUsageCost.TotalGasCost? = null

        while (true) {
            when (reader.L1(fieldNames)) {
                0 -> consumption = b_2.b(b_2.c(ConsumptionAdapter2, false)).b(reader, customScalarAdapters)
                1 -> fixed = b_2.b(b_2.c(FixedAdapter2, false)).b(reader, customScalarAdapters)
                2 -> totalCost = b_2.b(b_2.c(TotalCostAdapter2, false)).b(reader, customScalarAdapters)
                3 -> totalGasCost = b_2.b(b_2.c(TotalGasCostAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return GasUsageCost(
            consumption = consumption,
            fixed = fixed,
            totalCost = totalCost,
            totalGasCost = totalGasCost
        )
    }

    @Override
    override fun a(writer: g_2, customScalarAdapters: b0_2, value: GasUsageCost) {
        // Every key is passed to D, even when its part is null.
        with(writer) {
            D("consumption")
            b_2.b(b_2.c(ConsumptionAdapter2, false)).a(writer, customScalarAdapters, value.consumption)
            D("fixed")
            b_2.b(b_2.c(FixedAdapter2, false)).a(writer, customScalarAdapters, value.fixed)
            D("totalCost")
            b_2.b(b_2.c(TotalCostAdapter2, false)).a(writer, customScalarAdapters, value.totalCost)
            D("totalGasCost")
            b_2.b(b_2.c(TotalGasCostAdapter, false)).a(writer, customScalarAdapters, value.totalGasCost)
        }
    }

    // read and write under the names that other files give them.
    fun readGasUsageCost(reader: JsonReader, customScalarAdapters: b0_2): GasUsageCost =
        read(reader, customScalarAdapters)

    fun writeGasUsageCost(writer: JsonWriter, customScalarAdapters: b0_2, value: GasUsageCost) =
        write(writer, customScalarAdapters, value)
}
