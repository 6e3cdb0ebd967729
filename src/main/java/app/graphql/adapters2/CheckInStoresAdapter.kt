/*
 * Maps the stores query's inStore object to and from its list of check-in supported stores. Each
 * store is parsed by TypedContentAdapter under obj(true), which buffers the whole store object
 * first so that adapter can rewind over it. The list is required and not nullable, and toJson uses
 * the same buffered wrapper.
 */
package app.graphql.adapters2

import accessory.query.StoresQuery.InStore as StoresInStore
import accessory.query.StoresQuery.CheckInSupportedStore as TypedContent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.analytics.core.missingField
import com.apollographql.apollo3.api.obj

object CheckInStoresAdapter : Adapter<StoresInStore> {

    val fieldNames = listOf(
        "checkInSupportedStores",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoresInStore {
        var checkInSupportedStores: List<TypedContent>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // An empty array yields an empty list, which passes the missingField check. Only
                // an absent key leaves the variable null.
                0 -> checkInSupportedStores = TypedContentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return StoresInStore(
            checkInSupportedStores = checkInSupportedStores ?: missingField(reader, "checkInSupportedStores"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoresInStore) {
        writer.name("checkInSupportedStores")
        TypedContentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.checkInSupportedStores)
    }
}
