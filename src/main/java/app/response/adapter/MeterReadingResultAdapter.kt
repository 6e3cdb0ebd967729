/*
 * Converts the "energy" object between JSON and Energy. It holds one nullable "meterReadingResult"
 * field, whose contents SeriesAdapter reads and writes; EnergyAdapter calls this adapter for the
 * nested object.
 */
package app.response.adapter

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter
import meterreadings.MeterReadingsQuery.Energy
import meterreadings.MeterReadingsQuery.MeterReadingResult

object MeterReadingResultAdapter : ResponseAdapter<Energy> {
    val RESPONSE_NAMES = listOf("meterReadingResult")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Energy) {
        writer.name("meterReadingResult")
        Adapters.nullable(Adapters.obj(SeriesAdapter, false)).toJson(
            writer,
            customScalarAdapters,
            value.meterReadingResult
        )
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Energy {
        var meterReadingResult: MeterReadingResult? = null
        // A missing "meterReadingResult" key is not an error: the variable keeps null and
        // Energy(null) is returned. If the key repeats, the last value read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            meterReadingResult = Adapters.nullable(Adapters.obj(SeriesAdapter, false)).fromJson(
                    reader,
                    customScalarAdapters
                )
        }
        return Energy(meterReadingResult)
    }
}
