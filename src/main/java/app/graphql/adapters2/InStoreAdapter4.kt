/*
 * Serves as the top-level Data adapter for the stores query. It reads the single inStore field and
 * hands that object to CheckInStoresAdapter, which parses the store list. inStore is optional: an
 * absent key or a JSON null both give Data with inStore set to null, and no missingField check is
 * made.
 */
package app.graphql.adapters2

import accessory.query.StoresQuery.Data as StoresData
import accessory.query.StoresQuery.InStore as StoresInStore
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InStoreAdapter4 : Adapter<StoresData> {

    val fieldNames = listOf(
        "inStore",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoresData {
        var inStore: StoresInStore? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // The plain obj() reads the inStore object straight from the stream without
                // buffering it.
                0 -> inStore = CheckInStoresAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return StoresData(
            inStore = inStore,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoresData) {
        writer.name("inStore")
        CheckInStoresAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.inStore)
    }
}
