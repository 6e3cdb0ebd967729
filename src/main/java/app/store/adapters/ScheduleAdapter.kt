/*
 * Reads and writes one schedule entry: its __typename together with the fields that
 * StoreScheduleFragmentAdapter takes from the same JSON object. fromJson makes two passes. A loop
 * reads only __typename, and then a rewind lets the fragment adapter read the object from its
 * start. toJson writes __typename and then the fragment's fields into the one object.
 * StoreInfoAdapter wraps this adapter with the flag set to true, as it does for every adapter here
 * that rewinds.
 */
package app.store.adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.checkin.query.QuaroMexStoresQuery
import app.store.fragment.StoreScheduleFragmentAdapter
import json.JsonReader2
import json.JsonWriter

object ScheduleAdapter : ResponseAdapter<QuaroMexStoresQuery.Schedule> {
    val RESPONSE_NAMES = listOf("__typename")

  @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): QuaroMexStoresQuery.Schedule {
        var typename:
                String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    typename =
                        Adapters.stringAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                else -> break
            }
        }
        // Without this, the fragment adapter would start where the typename loop stopped and miss
        // the fields before that point.
        reader.rewind()

        // The fragment fields are read from the same response object
        val storeScheduleFragment =
            StoreScheduleFragmentAdapter.fromJson(reader, customScalarAdapters)
        return QuaroMexStoresQuery.Schedule(
            __typename =
                typename
                    ?: DistanceFormatter.throwMissingField(
                        reader,
                        "__typename",
                    ),
            storeScheduleFragment = storeScheduleFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QuaroMexStoresQuery.Schedule,
    ) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        StoreScheduleFragmentAdapter.toJson(
            writer,
            customScalarAdapters,
            value.storeScheduleFragment
        )
    }
}
