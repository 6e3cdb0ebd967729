/*
 * Converts the meter reading result between JSON and MeterReadingResult. It holds a nullable
 * "startDate" string, a "dataPoints" list handled element by element by PointAdapter, and a
 * "total" list handled by EnergyConsumptionAdapter. toJson always writes the three keys in that
 * order, while fromJson accepts them in any order.
 */
package app.response.adapter

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter
import meterreadings.MeterReadingsQuery.DataPoint
import meterreadings.MeterReadingsQuery.MeterReadingResult
import meterreadings.MeterReadingsQuery.Total

object SeriesAdapter : ResponseAdapter<MeterReadingResult> {
    val RESPONSE_NAMES = listOf("startDate", "dataPoints", "total")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeterReadingResult) {
        writer.name("startDate")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("dataPoints")
        Adapters.list(Adapters.obj(
                PointAdapter,
                false
            )).toJson(writer, customScalarAdapters, value.dataPoints)
        writer.name("total")
        Adapters.list(Adapters.obj(
                EnergyConsumptionAdapter,
                true
            )).toJson(writer, customScalarAdapters, value.total)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MeterReadingResult {
        var startDate: String? = null
        var dataPoints: List<DataPoint>? = null
        var total: List<Total>? = null
        // selectName maps "startDate", "dataPoints" and "total" to 0, 1 and 2. Any other result
        // ends the loop, and a repeated key keeps the last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> startDate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> dataPoints = Adapters.list(Adapters.obj(
                        PointAdapter,
                        false
                    )).fromJson(reader, customScalarAdapters)

                // Each total element is read with the true flag, matching the reader.rewind()
                // calls inside EnergyConsumptionAdapter.
                2 -> total = Adapters.list(Adapters.obj(
                        EnergyConsumptionAdapter,
                        true
                    )).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // startDate may stay null when absent, but both lists are required. An empty list in the
        // JSON is accepted, because only null is checked.
        if (dataPoints == null) {
            DistanceFormatter.throwMissingField(reader, "dataPoints")
        }
        if (total == null) {
            DistanceFormatter.throwMissingField(reader, "total")
        }
        return MeterReadingResult(startDate, dataPoints, total)
    }
}
