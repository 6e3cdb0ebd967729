/*
 * Reads a polymorphic filter object by first taking its __typename. When that name passes the
 * BooleanFilterItem type check, it rewinds the reader and parses the same object again with
 * KeyValueAdapter. For any other type the fragment stays null. toJson mirrors this by writing
 * __typename and then the fragment's fields into the same object.
 */
package app.catalog.search2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.TypeConditions
import app.catalog.search2.SearchResultsFragment.Filter
import app.catalog.search2.SearchResultsFragment.OnBooleanFilterItem
import app.shop.adapters.SetMatchUtil
import app.shop.adapters.context.*
import json.JsonReader2
import json.JsonWriter

object FilterAdapter : ResponseAdapter<Filter> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Filter {
        var __typename: String? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) { 
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // checkNotNull throws IllegalStateException with this message when the object had no
        // __typename key.
        val __typename_ = checkNotNull(__typename) { "__typename was not found" }

        var onBooleanFilterItem: OnBooleanFilterItem? = null
        // The fragment fields are only read when the object is a BooleanFilterItem
        val booleanFilterItemType = TypeConditions.possibleTypes("BooleanFilterItem")
        // The check receives the adapters and type names held by customScalarAdapters, together
        // with __typename_ and the possible types. A false result leaves onBooleanFilterItem null.
        if(SetMatchUtil.matches(customScalarAdapters.adapters, customScalarAdapters.typeNames, null, __typename_, booleanFilterItemType)) {
            // The reader is rewound so the fragment fields are read from the object's start.
            reader.rewind()
            onBooleanFilterItem = KeyValueAdapter.fromJson(reader, customScalarAdapters)
        }

        return Filter(
            __typename = __typename_,
            onBooleanFilterItem = onBooleanFilterItem
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Filter) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val onBooleanFilterItem = value.onBooleanFilterItem
        // The fragment's keys are written flat beside __typename, not under a nested key.
        if(onBooleanFilterItem != null) {
            KeyValueAdapter.toJson(writer, customScalarAdapters, onBooleanFilterItem)
        }
    }
}
