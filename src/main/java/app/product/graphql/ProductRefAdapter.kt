/*
 * Handles SubProduct.Manual, which pairs the object's __typename with a manual fragment read from
 * the same JSON object. fromJson reads __typename, rewinds, and hands the whole object to
 * ManualUrlAdapter. toJson writes __typename and then lets ManualUrlAdapter add its fields to that
 * same object.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import json.JsonReader2
import json.JsonWriter

object ProductRefAdapter : ResponseAdapter<SubProduct.Manual> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SubProduct.Manual {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(ProductRefAdapter.RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start.
        reader.rewind()
        // productManual gets no null check here. Only __typename is checked, and that check
        // happens after the fragment read.
        val productManual = ManualUrlAdapter.fromJson(reader, customScalarAdapters)

        return SubProduct.Manual(
                __typename = __typename ?: missingField(reader, "__typename"),
                productManual = productManual
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubProduct.Manual) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ManualUrlAdapter.toJson(writer, customScalarAdapters, value.productManual)
    }
}
