/*
 * Reads and writes the object that holds the list of check-in stores. fromJson walks the object's
 * keys and hands the one known key to a list adapter built on StoreInfoAdapter, then builds
 * InStore; toJson writes the same key and list back. The list is required, so a missing or null
 * value goes to the missing-field path instead of becoming an empty list.
 */
package app.store.adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.checkin.query.QuaroMexStoresQuery
import json.JsonReader2
import json.JsonWriter

object CheckInSupportedStoresAdapter : ResponseAdapter<QuaroMexStoresQuery.InStore> {
    /**
     * Order matters here: selectName gives the position in this list, so index 0 in fromJson means
     * "checkInSupportedStores".
     */
    val RESPONSE_NAMES = listOf("checkInSupportedStores")

  @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): QuaroMexStoresQuery.InStore {
        var checkInSupportedStores:
                List<app.checkin.query.QuaroMexStoresQuery.CheckInSupportedStore>? = null

        while (true) {
            // Any index other than 0 ends the loop, and a repeated key overwrites the earlier
            // value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    checkInSupportedStores =
                        Adapters.list(Adapters.wrap(StoreInfoAdapter, false)).fromJson(
                            reader,
                            customScalarAdapters
                        )
                else -> break
            }
        }
        return QuaroMexStoresQuery.InStore(
            checkInSupportedStores =
                checkInSupportedStores
                    ?: DistanceFormatter.throwMissingField(
                        reader,
                        "checkInSupportedStores",
                    ),

            )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QuaroMexStoresQuery.InStore,
    ) {
        writer.name("checkInSupportedStores")
        Adapters.list(Adapters.wrap(StoreInfoAdapter, false)).toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.checkInSupportedStores
        )
    }
}
