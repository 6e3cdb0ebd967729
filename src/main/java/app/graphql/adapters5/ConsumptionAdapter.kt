/*
 * Reads and writes one consumption entry whose concrete kind is named by its __typename. fromJson
 * first scans for __typename alone. Then, for each fragment whose type condition matches, it
 * rewinds the reader and lets an app.electricity adapter read the same object again. Rewinding
 * depends on TotalAdapter wrapping this adapter in obj(true), which buffers the object. toJson
 * writes __typename and then appends each present fragment's fields into the same object.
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

object ConsumptionAdapter : Adapter<EnergyCostsData.Consumption> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnergyCostsData.Consumption
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.electricityConsumption?.let { app.electricity.ElectricityConsumptionAdapter.write(writer, customScalarAdapters, it) }
        value.gasConsumption?.let { app.electricity.TotalAdapter.writeTotal(writer, customScalarAdapters, it) }
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EnergyCostsData.Consumption {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return EnergyCostsData.Consumption(
            __typename = __typename ?: throw IllegalStateException("__typename was not found"),
            electricityConsumption = if (possibleTypes("ElectricityConsumption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIds, null)) {
                // Goes back to the start of the buffered object, so the fragment adapter sees
                // every key instead of the end that the first pass left behind.
                reader.rewind()
                app.electricity.ElectricityConsumptionAdapter.read(reader, customScalarAdapters)
            } else
                null,
            gasConsumption = if (possibleTypes("GasConsumption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIds, null)) {
                reader.rewind()
                app.electricity.TotalAdapter.readTotal(reader, customScalarAdapters)
            } else
                null
        )
    }
}
