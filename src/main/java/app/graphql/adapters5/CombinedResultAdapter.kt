/*
 * Converts the combined energy result between GraphQL response JSON and
 * EnergyCostsData.CombinedResult, which has three optional parts. Each part goes to TotalAdapter,
 * DataPointsAdapter or CombinedTotalCostsAdapter, wrapped in obj(false), which opens and closes
 * the child's braces, and in nullable(), which maps JSON null to Kotlin null and back. This
 * object's own braces are left to the obj() wrapper that EnergyAdapter puts around it.
 */
package app.graphql.adapters5

import app.graphql.energycosts.EnergyCostsData
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CombinedResultAdapter : Adapter<EnergyCostsData.CombinedResult> {

    /**
     * A name's position in this list is the index selectName returns, so the numbered branches in
     * fromJson depend on this order.
     */
    val RESPONSE_NAMES = listOf("combinedMeterReadingResult", "dynamicPrices", "combinedCosts")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnergyCostsData.CombinedResult
    ) {
        // All three keys are always written, and nullable() emits a JSON null for an absent part.
        writer.name("combinedMeterReadingResult")
        app.graphql.adapters5.TotalAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.combinedMeterReadingResult)
        writer.name("dynamicPrices")
        app.graphql.adapters5.DataPointsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.dynamicPrices)
        writer.name("combinedCosts")
        app.graphql.adapters5.CombinedTotalCostsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.combinedCosts)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EnergyCostsData.CombinedResult {
        var combinedMeterReadingResult: EnergyCostsData.Total? = null
        var dynamicPrices: EnergyCostsData.DataPoints? = null
        var combinedCosts: EnergyCostsData.CombinedTotalCosts? = null
        // Keys may arrive in any order. A repeated key keeps its last value, and a key never seen
        // leaves that part null, which the constructor accepts.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> combinedMeterReadingResult = app.graphql.adapters5.TotalAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                1 -> dynamicPrices = app.graphql.adapters5.DataPointsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                2 -> combinedCosts = app.graphql.adapters5.CombinedTotalCostsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return EnergyCostsData.CombinedResult(
            combinedMeterReadingResult = combinedMeterReadingResult,
            dynamicPrices = dynamicPrices,
            combinedCosts = combinedCosts
        )
    }
}
