/*
 * Reads and writes the top-level response object whose only field is "energy". The nested object
 * goes through a nullable object adapter built on MeterReadingResultAdapter, which continues the
 * chain down to SeriesAdapter.
 */
package app.response.adapter

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter
import meterreadings.MeterReadingsQuery.Data
import meterreadings.MeterReadingsQuery.Energy

object EnergyAdapter : ResponseAdapter<Data> {
    val RESPONSE_NAMES = listOf("energy")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("energy")
        Adapters.nullable(Adapters.obj(MeterReadingResultAdapter, false)).toJson(
            writer,
            customScalarAdapters,
            value.energy
        )
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Data {
        var energy: Energy? = null
        // The loop runs while the next name is "energy"; any other selectName result ends it. If
        // the key never appears, energy stays null and Data(null) is returned instead of an error.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            energy = Adapters.nullable(Adapters.obj(MeterReadingResultAdapter, false)).fromJson(
                    reader,
                    customScalarAdapters
                )
        }
        return Data(energy)
    }
}
