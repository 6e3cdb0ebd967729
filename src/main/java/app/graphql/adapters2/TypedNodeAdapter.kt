/*
 * Converts a store schedule node made of its __typename plus a StoreScheduleFragment. fromJson
 * picks up __typename, rewinds the reader and lets StoreScheduleFragmentAdapter parse the same
 * object, then requires that __typename was found. toJson writes __typename and hands the rest of
 * the output to StoreScheduleFragmentAdapter.toJson.
 */
package app.graphql.adapters2

import accessory.query.StoreStockByProductQuery.Schedule
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.store.fragment.StoreScheduleFragment
import app.store.fragment.StoreScheduleFragmentAdapter
import json.JsonReader2
import json.JsonWriter

object TypedNodeAdapter : ResponseAdapter<Schedule> {
    val FIELD_NAMES = Lists.of("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Schedule {
        var typename: String? = null
        while (true) {
            if (reader.selectName(FIELD_NAMES) != 0) {
                // read the same object again for the fragment's fields
                reader.rewind()
                // The fragment adapter reads from the rewound position, so it sees the object's
                // keys again, including those the loop above already consumed.
                val storeScheduleFragment: StoreScheduleFragment = StoreScheduleFragmentAdapter
                    .fromJson(reader, customScalarAdapters)
                // Checked after the fragment parse, so an object lacking __typename is still fully
                // parsed by the fragment adapter before this throws.
                typename = typename ?: DistanceFormatter.throwMissingField(reader, "__typename")
                return Schedule(typename, storeScheduleFragment)
            }
            typename = Adapters.string.fromJson(reader, customScalarAdapters)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Schedule) {
        writer.name("__typename")
        Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
        for (name in StoreScheduleFragmentAdapter.fieldNames) {
        }
        // Writes into the same object right after __typename, so the fragment's fields sit beside
        // __typename rather than in a nested object.
        StoreScheduleFragmentAdapter.toJson(writer, customScalarAdapters, value.storeScheduleFragment)
    }
}
