/*
 * Converts a JSON object with one integer "value" field to and from X. PointAdapter uses it for
 * each data point's "x".
 */
package app.response.adapter

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter
import meterreadings.MeterReadingsQuery.X

object ValueAdapter : ResponseAdapter<X> {
    val RESPONSE_NAMES = listOf("value")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: X) {
        writer.name("value")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): X {
        var value: Int? = null
        // Only "value" is accepted; the first other selectName result ends the loop, and a
        // repeated key keeps the last integer.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            value = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        }
        // An absent "value" key leaves value null and goes to DistanceFormatter.throwMissingField.
        // No default such as 0 is substituted.
        if (value == null) {
            DistanceFormatter.throwMissingField(reader, "value")
        }
        return X(value)
    }
}
