/*
 * Converts one data point between JSON and DataPoint. "x" goes through ValueAdapter, and "y" is a
 * list whose elements EnergyDetailsAdapter reads and writes. SeriesAdapter calls this adapter for
 * each element of "dataPoints".
 */
package app.response.adapter

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter
import meterreadings.MeterReadingsQuery.DataPoint
import meterreadings.MeterReadingsQuery.X
import meterreadings.MeterReadingsQuery.Y

object PointAdapter : ResponseAdapter<DataPoint> {
    val RESPONSE_NAMES = listOf("x", "y")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): DataPoint {
        var x: X? = null
        var y: List<Y>? = null
        // Fields may arrive in any order. selectName gives 0 for "x" and 1 for "y", and any other
        // result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> x = Adapters.obj(ValueAdapter, false).fromJson(
                    reader,
                    customScalarAdapters
                )

                // The true flag is passed here, as for the total list in SeriesAdapter. In both
                // places the element adapter calls reader.rewind() to read the same object more
                // than once.
                1 -> y = Adapters.list(Adapters.obj(
                        EnergyDetailsAdapter,
                        true
                    )).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Both keys are required. A missing one is passed, with the reader and the field name, to
        // DistanceFormatter.throwMissingField.
        if (x == null) {
            DistanceFormatter.throwMissingField(reader, "x")
        }
        if (y == null) {
            DistanceFormatter.throwMissingField(reader, "y")
        }
        return DataPoint(x, y)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DataPoint) {
        writer.name("x")
        Adapters.obj(ValueAdapter, false).toJson(
            writer,
            customScalarAdapters,
            value.x
        )
        writer.name("y")
        Adapters.list(Adapters.obj(
                EnergyDetailsAdapter,
                true
            )).toJson(writer, customScalarAdapters, value.y)
    }
}
