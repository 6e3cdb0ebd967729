/*
 * Converts a manual object to and from a ManualWrapper holding __typename and the ManualUrlAdapter
 * result. fromJson reads __typename, rewinds, and lets ManualUrlAdapter parse the same object
 * again. toJson writes __typename and then the inner adapter's output, with no object of its own.
 */
package app.product.adapters2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.product.graphql.ManualUrlAdapter
import json.JsonReader2
import json.JsonWriter
import productquery.Data.ManualWrapper

internal object ManualAdapter : ResponseAdapter<ManualWrapper> {
    private val RESPONSE_FIELDS = listOf("__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = run {
        var typename: String? = null
        // Stops as soon as selectName returns anything other than 0, the only index in
        // RESPONSE_FIELDS.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinds to the start of the object, before ManualUrlAdapter continues
        // reading.
        reader.rewind()
        val manual = ManualUrlAdapter.fromJson(reader, customScalarAdapters)
        // This check comes after ManualUrlAdapter has read the object, so a failure there is
        // reported before a missing __typename.
        if (typename == null) DistanceFormatter.throwMissingField(reader, "__typename")
        ManualWrapper(typename, manual)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ManualWrapper
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ManualUrlAdapter.fieldNames
        ManualUrlAdapter.toJson(writer, customScalarAdapters, value.manual)
    }
}
