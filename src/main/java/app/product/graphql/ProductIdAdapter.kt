/*
 * Reads and writes SubProduct.PrimaryImageId, an object whose only field is a required string id.
 * fromJson keeps reading until selectName returns anything other than 0. toJson writes the single
 * pair.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import json.JsonReader2
import json.JsonWriter

object ProductIdAdapter : ResponseAdapter<SubProduct.PrimaryImageId> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SubProduct.PrimaryImageId {
        var id : String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If id never appeared, missingField receives the reader and the field name in place of a
        // value.
        return SubProduct.PrimaryImageId(
                id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubProduct.PrimaryImageId) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
