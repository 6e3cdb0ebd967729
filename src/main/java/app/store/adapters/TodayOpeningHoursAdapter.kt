/*
 * Reads and writes a store's todayOpeningHours value: its __typename plus the fields that
 * OpeningHoursFragmentAdapter reads from the same JSON object. fromJson first reads __typename,
 * then rewinds and passes the reader to the fragment adapter. toJson writes __typename and then
 * the fragment's fields into one object.
 */
package app.store.adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.checkin.query.QuaroMexStoresQuery
import app.store.fragment.OpeningHoursFragmentAdapter
import json.JsonReader2
import json.JsonWriter

object TodayOpeningHoursAdapter : ResponseAdapter<QuaroMexStoresQuery.TodayOpeningHours> {
    val RESPONSE_NAMES = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): QuaroMexStoresQuery.TodayOpeningHours {
        var typename: String? = null

        // The loop ends on the first index other than 0, so __typename is the only key this pass
        // keeps.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()

        // The fragment fields are read from the same response object
        val openingHoursFragment = OpeningHoursFragmentAdapter.fromJson(reader, customScalarAdapters)
        // If __typename was never read, the missing-field path is taken only after the fragment
        // has already parsed the object.
        return QuaroMexStoresQuery.TodayOpeningHours(
            __typename =
                typename
                    ?: DistanceFormatter.throwMissingField(
                        reader,
                        "__typename",
                    ),
            openingHoursFragment = openingHoursFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QuaroMexStoresQuery.TodayOpeningHours,
    ) {
        writer.name("__typename")

        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        OpeningHoursFragmentAdapter.toJson(writer, customScalarAdapters, value.openingHoursFragment)
    }
}
