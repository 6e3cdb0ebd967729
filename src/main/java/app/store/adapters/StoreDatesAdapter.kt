/*
 * Reads and writes a store's date data: the __typename plus the fields that
 * StoreDatesFragmentAdapter reads from the same object. fromJson reads __typename, rewinds the
 * reader and then lets the fragment adapter parse the object. A missing __typename reaches the
 * missing-field path only after the fragment has been read. toJson writes both parts, in the same
 * order, into one object.
 */
package app.store.adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.checkin.query.QuaroMexStoresQuery
import app.store.fragment.StoreDatesFragmentAdapter
import json.JsonReader2
import json.JsonWriter

object StoreDatesAdapter : ResponseAdapter<QuaroMexStoresQuery.StoreDates> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): QuaroMexStoresQuery.StoreDates {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()

        // The fragment fields are read from the same response object
        val storeDatesFragment = StoreDatesFragmentAdapter.fromJson(reader, customScalarAdapters)
        return QuaroMexStoresQuery.StoreDates(
            __typename =
                typename
                    ?: DistanceFormatter.throwMissingField(
                        reader,
                        "__typename",
                    ),
            storeDatesFragment = storeDatesFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QuaroMexStoresQuery.StoreDates,
    ) {
        // Only field names and values are written here; nothing in this method begins or ends the
        // surrounding object.
        writer.name("__typename")

        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        StoreDatesFragmentAdapter.toJson(writer, customScalarAdapters, value.storeDatesFragment)
    }
}
