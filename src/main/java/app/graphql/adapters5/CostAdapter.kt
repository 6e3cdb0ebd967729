/*
 * Converts one cost entry, told apart by __typename as gas or electricity cost, to and from
 * EnergyCostsData.Cost. A first read pass collects only __typename. Each matching type condition
 * then rewinds the buffered object, which CombinedTotalCostsAdapter's obj(true) makes possible,
 * and passes it to GasUsageCostAdapter or ElectricityUsageCostAdapter from app.electricity.
 * Writing mirrors this: __typename comes first, then the fields of whichever cost is non-null.
 */
package app.graphql.adapters5

import app.graphql.energycosts.EnergyCostsData
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object CostAdapter : Adapter<EnergyCostsData.Cost> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnergyCostsData.Cost
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.gasCost?.let { app.electricity.GasUsageCostAdapter.writeGasUsageCost(writer, customScalarAdapters, it) }
        value.electricityCost?.let { app.electricity.ElectricityUsageCostAdapter.write(writer, customScalarAdapters, it) }
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EnergyCostsData.Cost {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // __typename is required because neither fragment can be chosen without it, so its absence
        // throws IllegalStateException.
        return EnergyCostsData.Cost(
            __typename = __typename ?: throw IllegalStateException("__typename was not found"),
            gasCost = if (possibleTypes("GasCost").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIds, null)) {
                reader.rewind()
                app.electricity.GasUsageCostAdapter.readGasUsageCost(reader, customScalarAdapters)
            } else
                null,
            electricityCost = if (possibleTypes("ElectricityCost").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIds, null)) {
                reader.rewind()
                app.electricity.ElectricityUsageCostAdapter.read(reader, customScalarAdapters)
            } else
                null
        )
    }
}
