/*
 * Reads and writes the Data object. Its single key "inStore" goes to CheckInSupportedStoresAdapter
 * through a nullable wrapper, in both directions. Unlike the stores list, this field is optional:
 * fromJson has no missing-field check, so an absent key or a JSON null leaves inStore null in the
 * result.
 */
package app.store.adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.checkin.query.QuaroMexStoresQuery
import json.JsonReader2
import json.JsonWriter

object InStoreAdapter : ResponseAdapter<QuaroMexStoresQuery.Data> {
    val RESPONSE_NAMES = listOf("inStore")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): QuaroMexStoresQuery.Data {
        var inStore: QuaroMexStoresQuery.InStore? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    inStore = Adapters.nullable(Adapters.wrap(CheckInSupportedStoresAdapter, false))
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return QuaroMexStoresQuery.Data(
            inStore =
            inStore,

            )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QuaroMexStoresQuery.Data,
    ) {
        writer.name("inStore")
        // The key is written even when inStore is null; the value is left to the nullable wrapper.
        Adapters.nullable(Adapters.wrap(CheckInSupportedStoresAdapter, false)).toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.inStore
        )
    }
}
