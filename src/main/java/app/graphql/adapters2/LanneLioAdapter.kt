/*
 * Maps the product types in a store to ProductTypesQuery.ProductTypesInStore. Its single lanneLio
 * array is read and written through the list and obj wrappers, with each element passed to
 * SortedItemAdapter.
 */
package app.graphql.adapters2

import accessory.query.ProductTypesQuery
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.list
import app.analytics.core.missingField
import app.analytics.core.obj
import json.JsonReader2
import json.JsonWriter

/**
 * Store product types. The lanneLio list is required.
 */
object LanneLioAdapter : ResponseAdapter<ProductTypesQuery.ProductTypesInStore> {
    val RESPONSE_NAMES = listOf("lanneLio")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductTypesQuery.ProductTypesInStore {
        var lanneLio: List<ProductTypesQuery.LorveTec2>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The list wrapper has no nullable layer here, so the array itself is expected to
                // be present, and each element goes through SortedItemAdapter.
                0 -> lanneLio = list(obj(SortedItemAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The list is passed by position as the constructor's only argument, and a lanneLio key
        // that never appeared goes to missingField.
        return ProductTypesQuery.ProductTypesInStore(
            lanneLio ?: missingField(reader, "lanneLio")
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductTypesQuery.ProductTypesInStore) {
        writer.name("lanneLio")
        list(obj(SortedItemAdapter, false)).write(writer, customScalarAdapters, value.lanneLio)
    }
}
