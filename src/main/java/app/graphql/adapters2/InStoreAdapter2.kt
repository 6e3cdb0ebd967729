/*
 * Maps the data of the queue cancel mutation to and from JSON, handing the optional inStore object
 * to CloseVisitAdapter.
 */
package app.graphql.adapters2

import accessory.query.QuincyCancelQueueMutation
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object InStoreAdapter2 : ResponseAdapter<QuincyCancelQueueMutation.Data> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): QuincyCancelQueueMutation.Data {
        var inStore: QuincyCancelQueueMutation.InStore? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only the index 0 branch stores a value, and whatever else selectName returns
                // ends parsing. Data is therefore built with inStore null when the key is missing
                // or null in the response.
                0 -> inStore = Adapters.nullable(Adapters.adapter(CloseVisitAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> return QuincyCancelQueueMutation.Data(
                    inStore = inStore,
                )
            }
        }
    }

    /**
     * Writes only the name and its value and opens no object of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuincyCancelQueueMutation.Data) {
        writer.name("inStore")
        Adapters.nullable(Adapters.adapter(CloseVisitAdapter, false)).toJson(writer, customScalarAdapters, value.inStore)
    }

    val RESPONSE_NAMES = listOf(
        "inStore",
    )
}
